package app.splash

typealias GridSpanLookup = grid.PresetSpanSizeLookup
