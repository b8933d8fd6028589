/*
 * Compares AppInfo entries by name alone, so entries with equal names compare as 0.
 */
package app.apps

/**
 * Orders apps by their name.
 */
class AppComparator : Comparator<AppInfo> {
    override fun compare(a: AppInfo, b: AppInfo): Int = a.name.compareTo(b.name)
}
