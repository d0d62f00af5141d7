package adapter

/** The Themes pager and preset grid adapters under the names ThemesActivity and the tabs use. */
typealias ThemesPagerAdapter = app.wallpaper.adapter.FourPageAdapter
typealias PresetAdapter = app.wallpaper.adapter.WallpaperListAdapter
