package analytics;

import java.util.ArrayList;

import elements.AnnotatedElement;
import model.DeclarationInfo;
import reflect.descriptors.DeclarationSink;

/**
 * Stand-in for kotlin-reflect's ErrorReporter.DO_NOTHING, which R8 renamed analytics.AdAnalytics (not the app's ads
 * object, app.ads.AdAnalytics): the declaration sink that reports nothing.
 */
public final class AdAnalytics implements DeclarationSink {
    @Override
    public void collectAnnotations(AnnotatedElement element, ArrayList result) {
    }

    @Override
    public void visitDeclaration(DeclarationInfo declaration) {
    }
}
