/*
 * Tests RenderItemManager over an LMRenderController. createItem registers an item that findItem
 * returns by name, by texture or by both, and it refuses a second item that reuses either key. It
 * also refuses a null name, a null texture, an empty template and a last argument of 0 or 11,
 * while values 1 and 8 are accepted.
 */
package com.component.livecore.render;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RenderItemManagerTest {

    /** The live core makes the manager over its renderer, as LiveCoreManager does. */
    private final RenderItemManager manager = new RenderItemManager(new LMRenderController());

    @Test
    public void registeredItemIsFoundAndItsNamesAreNotTakenTwice() {
        RenderItem camera = manager.createItem(3, "camera", "fullscreen", "camera-tex", true, 8);
        assertNotNull(camera);
        assertSame(camera, manager.findItem("camera", null));
        assertSame(camera, manager.findItem(null, "camera-tex"));
        assertSame(camera, manager.findItem("camera", "camera-tex"));
        // When both keys are given, both must match; a right name with another texture finds
        // nothing.
        assertNull(manager.findItem("camera", "other-tex"));

        // The name alone, then the texture alone, collide with the camera item; only when both are
        // new is the item made.
        assertNull(manager.createItem(1, "camera", "corner", "second-tex", false, 1));
        assertNull(manager.createItem(1, "second", "corner", "camera-tex", false, 1));
        assertNotNull(manager.createItem(1, "second", "corner", "second-tex", false, 1));
    }

    @Test
    public void itemsMissingANameATemplateOrAValidTextureTypeAreRefused() {
        assertNull(manager.createItem(1, null, "t", null, false, 1));
        assertNull(manager.createItem(1, "object-only", "t", null, false, 1));
        assertNull(manager.createItem(1, "no-template", "", "tex", false, 1));
        assertNull(manager.createItem(1, "bad-type", "t", "tex", false, 0));
        assertNull(manager.createItem(1, "bad-type", "t", "tex", false, 11));
        // A refused item is not registered under its name.
        assertNull(manager.findItem("object-only", null));
    }
}
