/*
 * Maps a target pan/tilt position to pixel coordinates inside a view, using the camera pan, tilt
 * and zoom fixed at construction. trans looks up a horizontal half-width from zoom, and a vertical
 * half-height from a pan base times a zoom rate. It forms a window around the camera position,
 * turns the target into fractions of that window and scales them by the view size. Fractions
 * outside 0.1 to 0.9 become -1, and zoom below 10 returns {-1, -1}. A new instance is needed
 * whenever the camera moves.
 */
package com.ixvatro.video.shopping.module.shopLive.utils;

public class TransPT2XY {

    private float width;
    private float height;
    private float cPan;
    private float cTilt;
    private float cZoom;
    private double pOffset = 16.5;

    /**
     * @param width   控件在屏幕中显示的宽度
     * @param height  控件在屏幕中显示的高度
     * @param cPan    镜头绝对位置 Pan
     * @param cTilt   镜头绝对位置 Tilt
     * @param cZoom   镜头绝对位置 Zoom
     */
    public TransPT2XY(float width, float height, float cPan, float cTilt, float cZoom) {
        this.width = width;
        this.height = height;
        this.cPan = cPan;
        this.cTilt = cTilt;
        this.cZoom = cZoom;
    }

    /**
     * 根据镜头绝对位置返回P/1000坐标系下Pan范围
     * 不同Zoom界限对应的P值不相同,此处采用分段求解
     *
     * @param Zoom 焦距绝对位置
     * @return p
     */
    private float calcPOffset(float Zoom) {
        // Zoom below 40 is rounded to the nearest whole value so that it matches a table row.
        // Values below 10 have no row, but trans stops first.
        if (Zoom < 40f)
            Zoom = Math.round(Zoom);
        // For example, 12.4 rounds to 12 and gives 107, and 39.6 rounds to 40 and gives 33. 40.3
        // is not rounded, misses the 40 row and falls into the 50 band with 27. Above 180 the
        // value stays at 8.
        if (Zoom == 10f)
            return 118f;
        else if (Zoom == 11f)
            return 113f;
        else if (Zoom == 12f)
            return 107f;
        else if (Zoom == 13f)
            return 101;
        else if (Zoom == 14f)
            return 96f;
        else if (Zoom == 15f)
            return 91f;
        else if (Zoom == 16f)
            return 86f;
        else if (Zoom == 17f)
            return 80f;
        else if (Zoom == 18f)
            return 75f;
        else if (Zoom == 19f)
            return 71f;
        else if (Zoom == 20f)
            return 67f;
        else if (Zoom == 21f)
            return 65f;
        else if (Zoom == 22f)
            return 63f;
        else if (Zoom == 23f)
            return 61f;
        else if (Zoom == 24f)
            return 58f;
        else if (Zoom == 25f)
            return 56f;
        else if (Zoom == 26f)
            return 54f;
        else if (Zoom == 27f)
            return 52f;
        else if (Zoom == 28f)
            return 50;
        else if (Zoom == 29f)
            return 48f;
        else if (Zoom == 30f)
            return 47f;
        else if (Zoom == 31f)
            return 46f;
        else if (Zoom == 32f)
            return 45f;
        else if (Zoom == 33f)
            return 44f;
        else if (Zoom == 34f)
            return 43f;
        else if (Zoom == 35f)
            return 42f;
        else if (Zoom == 36f)
            return 41f;
        else if (Zoom == 37f)
            return 40f;
        else if (Zoom == 38f)
            return 39f;
        else if (Zoom == 39f)
            return 37f;
        else if (Zoom == 40f)
            return 33f;
        else if (Zoom <= 50f)
            return 27f;
        else if (Zoom <= 60f)
            return 23f;
        else if (Zoom <= 70f)
            return 20f;
        else if (Zoom <= 80f)
            return 18f;
        else if (Zoom <= 90f)
            return 17f;
        else if (Zoom <= 100f)
            return 16f;
        else if (Zoom <= 110f)
            return 14f;
        else if (Zoom <= 120f)
            return 12f;
        else if (Zoom <= 150f)
            return 10f;
        else if (Zoom <= 180f)
            return 9f;
        else
            return 8f;

    }

    // 根据Pan分段求T偏移的基数

    private float getTOffsetBase(float Pan) {
        // Pan at or below 100, negatives included, gives 30. In the stepped bands, Math.round
        // counts whole 20-unit steps: Pan 250 gives (250 - 200) / 20 = 2.5, which rounds to 3, so
        // 31 + (3 + 1) * 0.5 = 33. Pan 300 gives 31 + 6 * 0.5 = 34, which is where the next band
        // starts.
        if (Pan <= 100f)
            return 30f;
        else if (Pan <= 200f)
            return 31f;
        else if (Pan <= 300f)
            return (float) (31 + (Math.round((Pan - 200) / 20f) + 1) * 0.5);
        else if (Pan <= 400f)
            return (float) (34 + Math.round((Pan - 300) / 20f) * 1);
        else if (Pan <= 500f)
            return (float) (39 + Math.round((Pan - 400) / 20f) * 1.5);
        else if (Pan <= 600f)
            return (float) (46 + Math.round((Pan - 500) / 20f) * 2.5);
        else if (Pan <= 700f)
            return (float) (59 + Math.round((Pan - 600) / 20f) * 5.5);
        else if (Pan <= 800f)
            return 166f;
        else
            return 2000f;
    }

    /**
     * Same zoom bands and rounding rule as calcPOffset.
     */
    private float getTOffsetRate(float Zoom) {
        if (Zoom < 40f)
            Zoom = Math.round(Zoom);
        if (Zoom == 10f)
            return 218f;
        else if (Zoom == 11f)
            return 208f;
        else if (Zoom == 12f)
            return 198f;
        else if (Zoom == 13f)
            return 188;
        else if (Zoom == 14f)
            return 178f;
        else if (Zoom == 15f)
            return 169f;
        else if (Zoom == 16f)
            return 160f;
        else if (Zoom == 17f)
            return 150f;
        else if (Zoom == 18f)
            return 141f;
        else if (Zoom == 19f)
            return 133f;
        else if (Zoom == 20f)
            return 127f;
        else if (Zoom == 21f)
            return 123f;
        else if (Zoom == 22f)
            return 119f;
        else if (Zoom == 23f)
            return 115f;
        else if (Zoom == 24f)
            return 111f;
        else if (Zoom == 25f)
            return 107f;
        else if (Zoom == 26f)
            return 103f;
        else if (Zoom == 27f)
            return 99f;
        else if (Zoom == 28f)
            return 96;
        else if (Zoom == 29f)
            return 92f;
        else if (Zoom == 30f)
            return 89f;
        else if (Zoom == 31f)
            return 87f;
        else if (Zoom == 32f)
            return 84f;
        else if (Zoom == 33f)
            return 82;
        else if (Zoom == 34f)
            return 80f;
        else if (Zoom == 35f)
            return 78f;
        else if (Zoom == 36f)
            return 76f;
        else if (Zoom == 37f)
            return 74;
        else if (Zoom == 38f)
            return 72;
        else if (Zoom == 39f)
            return 70f;
        else if (Zoom == 40f)
            return 63;
        else if (Zoom <= 50f)
            return 52f;
        else if (Zoom <= 60f)
            return 44;
        else if (Zoom <= 70f)
            return 39;
        else if (Zoom <= 80f)
            return 34;
        else if (Zoom <= 90f)
            return 31f;
        else if (Zoom <= 100f)
            return 29;
        else if (Zoom <= 110f)
            return 25;
        else if (Zoom <= 120f)
            return 22;
        else if (Zoom <= 150f)
            return 19;
        else if (Zoom <= 180f)
            return 16;
        else
            return 15;
    }

    /**
     * The product is divided by 29 and rounded to a whole number; Pan 100 and Zoom 20 give 30 *
     * 127 / 29 = 131.4, so 131.
     */
    private float calcTOffset(float Pan, float Zoom) {
        float tOffsetBase = getTOffsetBase(Pan);
        float tOffsetRate = getTOffsetRate(Zoom);
        return Math.round(tOffsetBase * tOffsetRate / 29);

    }

    /**
     * 根据Y' 求出对应XY坐标系下的Y
     * @param y
     * @return y'
     */
    private float calcYOffset(float y) {

        // The angle in degrees is y / 20, converted to radians for Math.tan. So y = 20 gives 20 *
        // tan(1°), about 0.35, and the term grows faster than y.
        return (float) (y * Math.tan(y / 20 * (Math.PI / 180)));
    }


    public static void main(String[] args) {

        System.out.print(Math.tan(0.03490658503988659));
    }


    public float[] trans(float pan, float tilt) {
        float[] f = new float[2];
        // The zoom check comes before any table lookup, so 9.7 returns {-1, -1} even though it
        // would round to 10.
        if (cZoom < 10) {
            f[0] = -1;
            f[1] = -1;
            return f;
        }
        float pOffset = calcPOffset(cZoom);
        float tOffset = calcTOffset(cPan, cZoom);
        // The window spans cPan ± pOffset across and starts at cTilt - tOffset vertically, 2 *
        // tOffset tall.
        float xmin = cPan - pOffset;
        float ymax = cTilt - tOffset;

        // A target at the camera's own position lands in the middle. Zoom 20, cPan 100 and cTilt 0
        // give pOffset 67 and tOffset 131, so pan 100 gives (100 - 33) / 134 = 0.5 and tilt 0
        // gives 131 / 262 = 0.5.
        float kx = (pan - xmin) / (pOffset * 2);
        float ky = (tilt - ymax) / (tOffset * 2);
        // 超出 0.1~0.9 范围的比例记为 -1
        if (ky < 0.1 || ky > 0.9) {
            ky = -1;
        }
        // A rejected ky of -1 makes y equal to minus the width.
        float y = width * ky;
        if (kx < 0.1 || kx > 0.9) {
            kx = -1;
        }
        // The tilt term uses the absolute tilt distance and is added after the range check, so a
        // rejected kx still gives -height plus that term.
        float x = height * kx + calcYOffset(Math.abs(cTilt - tilt));

        System.out.print(y + "/" + x);

        // f[0] holds the width-scaled tilt fraction and f[1] the height-scaled pan fraction.
        f[0] = y;
        f[1] = x;
        return f;
    }

}
