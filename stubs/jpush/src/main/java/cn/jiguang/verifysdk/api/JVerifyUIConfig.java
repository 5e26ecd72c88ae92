// Stand-in for JVerification's cn.jiguang.verifysdk.api.JVerifyUIConfig and its Builder: the look of the
// carrier authorisation page. The page is never shown here (no carrier), so the settings are only kept.
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {
    private final Map<String, Object> mSettings;
    private final List<View> mCustomViews;

    JVerifyUIConfig(Builder builder) {
        mSettings = Collections.unmodifiableMap(new LinkedHashMap<>(builder.mSettings));
        mCustomViews = Collections.unmodifiableList(new ArrayList<>(builder.mCustomViews));
    }

    public Object getSetting(String name) {
        return mSettings.get(name);
    }

    public List<View> getCustomViews() {
        return mCustomViews;
    }

    public static class Builder {
        private final Map<String, Object> mSettings = new LinkedHashMap<>();
        private final List<View> mCustomViews = new ArrayList<>();

        private Builder set(String name, Object value) {
            mSettings.put(name, value);
            return this;
        }

        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean isBottom) {
            return set("dialogTheme", new int[]{width, height, offsetX, offsetY, isBottom ? 1 : 0});
        }

        public Builder setLogoHidden(boolean hidden) {
            return set("logoHidden", hidden);
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return set("numFieldOffsetY", offsetY);
        }

        public Builder setNumberColor(int color) {
            return set("numberColor", color);
        }

        public Builder setNumberTextBold(boolean bold) {
            return set("numberTextBold", bold);
        }

        public Builder setSloganOffsetY(int offsetY) {
            return set("sloganOffsetY", offsetY);
        }

        public Builder setSloganTextColor(int color) {
            return set("sloganTextColor", color);
        }

        public Builder setSloganTextSize(int size) {
            return set("sloganTextSize", size);
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return set("logBtnOffsetY", offsetY);
        }

        public Builder setLogBtnText(String text) {
            return set("logBtnText", text);
        }

        public Builder setLogBtnImgPath(String path) {
            return set("logBtnImgPath", path);
        }

        public Builder setLogBtnHeight(int height) {
            return set("logBtnHeight", height);
        }

        public Builder setLogBtnWidth(int width) {
            return set("logBtnWidth", width);
        }

        public Builder setLogBtnTextSize(int size) {
            return set("logBtnTextSize", size);
        }

        public Builder setLogBtnTextBold(boolean bold) {
            return set("logBtnTextBold", bold);
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> privacyBeans) {
            return set("privacyBeans", new ArrayList<>(privacyBeans));
        }

        public Builder setPrivacyCheckboxHidden(boolean hidden) {
            return set("privacyCheckboxHidden", hidden);
        }

        public Builder setPrivacyState(boolean checked) {
            return set("privacyState", checked);
        }

        public Builder setPrivacyTextCenterGravity(boolean center) {
            return set("privacyTextCenterGravity", center);
        }

        public Builder setPrivacyTextSize(int size) {
            return set("privacyTextSize", size);
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return set("privacyOffsetY", offsetY);
        }

        public Builder setPrivacyCheckboxSize(int size) {
            return set("privacyCheckboxSize", size);
        }

        public Builder setCheckedImgPath(String path) {
            return set("checkedImgPath", path);
        }

        public Builder setUncheckedImgPath(String path) {
            return set("uncheckedImgPath", path);
        }

        public Builder setPrivacyNavColor(int color) {
            return set("privacyNavColor", color);
        }

        public Builder setPrivacyStatusBarTransparent(boolean transparent) {
            return set("privacyStatusBarTransparent", transparent);
        }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return set("appPrivacyColor", new int[]{baseColor, linkColor});
        }

        /**
         * Only the view is kept and finishFlag and callback are dropped, so no tap ever reaches
         * the callback; in JVerification the callback runs when the custom view is tapped, and
         * finishFlag closes the page.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            mCustomViews.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
