package app.util2

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Helpers for the drawer at the end side (the right side in left-to-right layouts).
 */
fun DrawerLayout.unlockDrawerEnd() = setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.END)

/**
 * Locking closed also closes an open drawer, and the user cannot swipe it open until it is unlocked.
 */
fun DrawerLayout.lockAndCloseDrawerEnd() = setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END)

fun DrawerLayout.openDrawerEnd(animate: Boolean) = openDrawer(GravityCompat.END, animate)

fun DrawerLayout.closeDrawerEnd(animate: Boolean) = closeDrawer(GravityCompat.END, animate)
