package androidx.databinding;

/** The app's binding component; no binding adapter needs an instance, so it declares nothing. */
public interface DataBindingComponent {
}
