// Stand-in for cn.bingoogolapple.qrcode.zbar.ZBarView (BGAQRCode 1.3, ZBar flavour): a QRCodeView whose code kinds are
// set with setType; decoding from a picture goes to the ZXing decoder.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ZBarView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    /** formatList is the custom list used with BarcodeType.CUSTOM (ignored here: CUSTOM reads every kind). */
    public void setType(BarcodeType barcodeType, List<?> formatList) {
        mBarcodeType = barcodeType;
    }
}
