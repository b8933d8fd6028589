// Stand-in for androidx.lifecycle.ViewModel: the base class of the app's view models.
package androidx.lifecycle;

/**
 * No onCleared here, unlike androidx's ViewModel.
 */
public abstract class ViewModel {
}
