/*
 * Receives annotations gathered into a caller-supplied list and declarations to visit. DEFAULT
 * exposes one shared NoOpDeclarationSink instance through the interface.
 */
package reflect.descriptors;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import analytics.NoOpDeclarationSink;
import elements.AnnotatedElement;
import model.DeclarationInfo;

public interface DeclarationSink {
    void collectAnnotations(@NotNull AnnotatedElement element, @NotNull ArrayList result);
    void visitDeclaration(@NotNull DeclarationInfo declaration);

    NoOpDeclarationSink DEFAULT = new NoOpDeclarationSink();
}
