package analytics;

import java.util.ArrayList;

import elements.AnnotatedElement;
import model.DeclarationInfo;
import reflect.descriptors.DeclarationSink;

/**
 * Stand-in for kotlin-reflect's ErrorReporter.DO_NOTHING, which R8 moved to the package analytics: the declaration
 * sink that reports nothing.
 */
public final class NoOpDeclarationSink implements DeclarationSink {
    @Override
    public void collectAnnotations(AnnotatedElement element, ArrayList result) {
    }

    @Override
    public void visitDeclaration(DeclarationInfo declaration) {
    }
}
