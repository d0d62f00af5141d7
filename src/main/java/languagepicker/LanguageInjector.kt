package languagepicker

/** The DI component's injector for LanguageActivity (it has no injected members). */
interface LanguageInjector
