package nativestyles;

/** The look a native-ad template is given; TemplateView keeps the one it was last handed. */
public class AdStyles {
}
