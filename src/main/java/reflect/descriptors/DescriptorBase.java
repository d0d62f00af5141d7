/*
 * Base for descriptors that carry a name table, a type table and a visibility, all fixed at
 * construction. Subclasses supply signature(), which toString combines with the runtime class's
 * simple name.
 */
package reflect.descriptors;

import org.jetbrains.annotations.NotNull;

import meta.NameTable;
import model.VisibilityInfo;
import names.FqNameHolder;
import tables.TypeTableInfo;

public abstract class DescriptorBase {

    @NotNull
    public final NameTable container;

    @NotNull
    public final TypeTableInfo typeTable;

    @NotNull
    public final VisibilityInfo visibility;

    @NotNull
    public abstract FqNameHolder signature();

    public DescriptorBase(@NotNull NameTable container,
                          @NotNull TypeTableInfo typeTable,
                          @NotNull VisibilityInfo visibility) {
        this.container = container;
        this.typeTable = typeTable;
        this.visibility = visibility;
    }

    @Override
    @NotNull
    public final String toString() {
        // For a subclass named PropertyDescriptor this yields "PropertyDescriptor: " followed by
        // the signature's string form.
        return this.getClass().getSimpleName() + ": " + this.signature();
    }
}
