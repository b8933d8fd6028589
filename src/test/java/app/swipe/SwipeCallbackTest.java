/*
 * Robolectric test of SwipeCallback. It builds a BindingAdapter over three string models with one
 * TextView per row and attaches it to a RecyclerView. It then swipes the middle row and checks
 * that both the model list and the displayed rows lose it, with the remaining rows shifted into
 * place.
 */
package app.swipe;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SwipeCallbackTest {
    @Test
    public void aSwipedRowIsRemovedAtItsPosition() {
        BindingAdapter adapter = new BindingAdapter() {
            @Override public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new BindingViewHolder(new TextView(parent.getContext()));
            }
            @Override public void onBindViewHolder(BindingViewHolder holder, int position) {
                // Each holder keeps its model in _data as well as showing it as text.
                holder._data = models.get(position);
                ((TextView) holder.itemView).setText(String.valueOf(holder._data));
            }
            @Override public int getItemCount() {
                return models.size();
            }
        };
        adapter.models.addAll(List.of("a", "b", "c"));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setAdapter(adapter);
        ViewGroup rows = (ViewGroup) list.getChildAt(0);
        // Swipes the row at index 1, the one showing b.
        new SwipeCallback().onSwiped(RecyclerView.getChildViewHolderInt(rows.getChildAt(1)));
        // models must now be [a, c]: the swiped model is removed at its own position, not from the
        // end.
        assertEquals(List.of("a", "c"), adapter.models);
        assertEquals(2, rows.getChildCount());
        // The row that was third now sits at index 1 and shows c, so the displayed rows were
        // updated to match the models.
        assertEquals("c", ((TextView) rows.getChildAt(1)).getText().toString());
    }
}
