/*
 * A task for the main thread that applies a new frame size and tile layout to the display
 * activity. It records the target size, sets each tile surface's buffer size and width share, and
 * then asks the activity to lay out the tiles again.
 */
package unnamed;

import android.view.SurfaceView;
import android.widget.LinearLayout;

import com.dalnozo.farpane.DisplayActivity;

import java.util.List;

/** Applies the computer's frame size and tile widths on the main thread. */
public final class TileSetupTask implements Runnable {
    public final DisplayActivity activity;
    public final int frameW;
    public final int frameH;
    public final List tiles;

    public TileSetupTask(DisplayActivity activity, int frameW, int frameH, List tiles) {
        this.activity = activity;
        this.frameW = frameW;
        this.frameH = frameH;
        this.tiles = tiles;
    }

    @Override
    public final void run() {
        DisplayActivity activity = this.activity;
        activity.targetSize.set(this.frameW, this.frameH);
        // Only as many tiles as both lists hold are applied. Extra tile entries, or extra
        // surfaces, keep their previous settings.
        int count = Math.min(this.tiles.size(), activity.tileSurfaces.size());
        for (int i = 0; i < count; i++) {
            int[] tile = (int[]) this.tiles.get(i);
            SurfaceView surface = (SurfaceView) activity.tileSurfaces.get(i);
            // Each tile array holds its width at index 2 and its height at index 3; these become
            // the surface's fixed buffer size.
            surface.getHolder().setFixedSize(tile[2], tile[3]);
            // Width 0, height MATCH_PARENT (-1) and a weight equal to the tile width split the row
            // in proportion. For example, tiles 1920 and 1280 wide get 60% and 40% of it.
            surface.setLayoutParams(new LinearLayout.LayoutParams(0, -1, (float) tile[2]));
        }
        activity.layoutTiles();
    }
}
