package app.layout;

/**
 * Mutable holder of four layout settings, preset to fixed defaults.
 */
public final class RectConfig {
   public float scale = 0.0F;
   public int maxCount = 40;
   public int spacing = 15;
   public int radius = 8;

   public RectConfig() {
   }
}
