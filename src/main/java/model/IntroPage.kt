package model

typealias IntroPage = intro.IntroItem
