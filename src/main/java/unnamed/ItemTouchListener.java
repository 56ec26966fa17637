package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The touch listener about swap the item position.
 */

public interface ItemTouchListener {

    // Called when the item swiped.
    void onItemSwiped(RecyclerView.ViewHolder holder, int direction);

    // Called when the item selected.
    void onItemSelected(RecyclerView.ViewHolder holder, int actionState);

    // Called when an item changes position.
    void onItemMoved(RecyclerView.ViewHolder holder, int fromPosition, RecyclerView.ViewHolder target, int toPosition);
}
