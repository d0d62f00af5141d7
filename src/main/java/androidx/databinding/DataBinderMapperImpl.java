/*
 * Registers the app module's generated mapper in the merged mapper when it is constructed, so that
 * module's layouts resolve to their binding classes.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it merges the app's mapper and, through its dependencies, the
 * library's (what the data-binding compiler would generate for the app).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyrivia.fluidmagic.DataBinderMapperImpl());
    }
}
