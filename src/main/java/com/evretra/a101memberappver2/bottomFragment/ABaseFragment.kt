package com.evretra.a101memberappver2.bottomFragment

import androidx.fragment.app.Fragment

/**
 * Common base of the bottom-navigation fragments (home, hot news, my card, search, favourites).
 * Each fragment keeps its own view, tag, IFragment host and back handling, so the base adds
 * nothing to Fragment; it only gives the pages one type and the no-argument constructor the
 * fragment manager needs.
 */
abstract class ABaseFragment : Fragment()
