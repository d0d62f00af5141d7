/*
 * Maps a class id to its ClassScope; the result may be null.
 */
package reflect.descriptors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import names.ClassIdInfo;

public interface ClassScopeProvider {
    @Nullable
    public ClassScope getClassScope(@NotNull ClassIdInfo classId);
}
