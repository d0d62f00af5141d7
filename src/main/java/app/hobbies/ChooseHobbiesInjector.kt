package app.hobbies

/** The DI component's injector for ChooseHobbiesActivity (it has no injected members). */
interface ChooseHobbiesInjector
