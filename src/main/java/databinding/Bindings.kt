package databinding

// The names the screens import for the bindings under app.ui.binding.

typealias ActivityThemes1Binding = app.ui.binding.ActivityThemes1Binding
typealias FragmentPresetsCustomBinding = app.ui.binding.FragmentPresetsCustomBinding
typealias FragmentPresetsHotBinding = app.ui.binding.FragmentPresetsHotBinding
