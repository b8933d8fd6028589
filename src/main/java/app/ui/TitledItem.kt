/*
 * Plain holder that gives a tab layout one title and two icon resource ids through the
 * CustomTabEntity getters, returning them unchanged.
 */
package app.ui

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * One tab of a CommonTabLayout: its title and its selected and unselected icons (0 for none).
 */
class TitledItem(val title: String, val selectedIcon: Int, val unselectedIcon: Int) : CustomTabEntity {
    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unselectedIcon
}
