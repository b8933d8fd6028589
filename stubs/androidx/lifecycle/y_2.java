// Stand-in for androidx.lifecycle.ViewModel (renamed y_2): the base class of the app's view models.
package androidx.lifecycle;

public abstract class y_2 {
}
