package ads.open;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;

import com.cyrivia.ads.open.WelcomeBackActivity;
import com.cyrivia.fluidmagic.R;

import java.util.LinkedHashMap;

/**
 * Counts down 4000 ms in 20 ms ticks to fill the loading bar from 0 to 100. For example, 1000 ms
 * left gives (4000 - 1000) * 100 / 4000 = 75.
 */
public final class ProgressTimer extends CountDownTimer {

    public final WelcomeBackActivity activity;

    public ProgressTimer(final WelcomeBackActivity activity) {
        super(4000L, 20L);
        this.activity = activity;
    }

    // Phương thức được gọi mỗi khi đồng hồ đếm ngược kết thúc
    @Override
    public void onFinish() {
        // Không cần làm gì
    }

    // Phương thức được gọi mỗi khi thời gian đếm ngược được đếm tiếp
    @Override
    public void onTick(final long hms) {
        // Tính toán tỷ lệ phần trăm tiến độ dựa trên thời gian đã trôi qua
        final int progress = (int) ((4000L - hms) * 100 / 4000L);
        // Cập nhật tiến độ cho ProgressBar trong activity WelcomeBackActivity
        LinkedHashMap viewCache = this.activity.viewCache;
        // The bar is looked up by id once and then cached in the activity's view map for later
        // ticks.
        Integer key = R.id.pb_loading;
        View view = (View) viewCache.get(key);
        if (view == null) {
            view = this.activity.findViewById(R.id.pb_loading);
            // Only a found view is cached, so a missing one is looked up again on the next tick.
            if (view != null) {
                viewCache.put(key, view);
            }
        }
        ((ProgressBar) view).setProgress(progress);
    }
}
