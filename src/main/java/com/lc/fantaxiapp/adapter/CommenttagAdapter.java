/*
 * Flow-layout tag adapter that draws each comment tag string as a scaled, rounded TextView and
 * switches it between a selected and an unselected look. getView builds and sizes the tag, then
 * styles it by position. onSelected adds a check icon and, when BaseApplication.BasePreferences
 * holds an image color, tints the icon and background from the stored theme values. unSelected
 * restores the plain style and drops the icon.
 */
package com.lc.fantaxiapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lc.fantaxiapp.BaseApplication;
import com.lc.fantaxiapp.R;
import com.lc.fantaxiapp.utils.ChangeUtils;
import com.lc.fantaxiapp.view.flowlayout.MyFlowLayout;
import com.lc.fantaxiapp.view.flowlayout.MyTagAdapter;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class CommenttagAdapter extends MyTagAdapter<String> {
    /**
     * Used to inflate tag views and to resolve colors and drawables; the constructor sets it once.
     */
    public Context context;


    public CommenttagAdapter(Context context,List<String> data) {
        super(data);
        this.context = context;
    }


    @Override
    public View getView(MyFlowLayout parent, int position, String loadData, int type) {
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv, null, false);
        // Sets 22 units of padding left and right and 10 top and bottom. ScaleScreenHelperFactory
        // scales each value to the screen, as it does the 21-unit text size below.
        ScaleScreenHelperFactory.getInstance().loadViewPadding(tv,ScaleScreenHelperFactory.getInstance().getWidthHeight(22),ScaleScreenHelperFactory.getInstance().getWidthHeight(10)
        ,ScaleScreenHelperFactory.getInstance().getWidthHeight(22),ScaleScreenHelperFactory.getInstance().getWidthHeight(10));
        tv.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
        tv.setTextColor(context.getResources().getColor(R.color.s20));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(21));
        tv.setText(loadData);
        // Tag 0 starts with the selected look and every other tag with the unselected one.
        if (position == 0){
            onSelected(position,tv);
        }else {
            unSelected(position,tv);
        }
        return tv;
    }

    @Override
    public void onSelected(int position, View view) {
        TextView tv = (TextView) view;
        //获取drawable
        Drawable drawable = context.getResources().getDrawable(R.mipmap.comment_choose);
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(21), ScaleScreenHelperFactory.getInstance().getWidthHeight(15));
        tv.setCompoundDrawables(drawable, null, null, null);
        tv.setCompoundDrawablePadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(8));
        tv.setBackgroundResource(R.drawable.shape_e7_solid_fd_corner4);
        // With a stored image color, the check icon is tinted with it, and SRC_IN keeps the icon's
        // shape. The background gets the stored RGB at alpha 30 of 255 (about 12% opacity) and a 1
        // px stroke in the main text color. mutate() keeps the change off other views that share
        // the drawable, and Color.parseColor throws on text it cannot read as a color.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
            drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()), PorterDuff.Mode.SRC_IN));
            GradientDrawable myGrad = (GradientDrawable) tv.getBackground().mutate();
            myGrad.setColor(Color.argb(30, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
            myGrad.setStroke(1, Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
        } else {
            tv.setBackgroundResource(R.drawable.shape_e7_solid_fd_corner4);
        }
        ChangeUtils.setTextColor(tv);
    }

    @Override
    public void unSelected(int position, View view) {
        TextView tv = (TextView) view;
        tv.setTextColor(context.getResources().getColor(R.color.s20));
        tv.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
        // This branch tests the main text color instead of the image color and applies only the
        // alpha-30 fill, with no stroke.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString())) {
            GradientDrawable myGrad = (GradientDrawable) tv.getBackground().mutate();
            myGrad.setColor(Color.argb(30, BaseApplication.BasePreferences.getRed(), BaseApplication.BasePreferences.getGreen(), BaseApplication.BasePreferences.getBlue()));
        } else {
            tv.setBackgroundResource(R.drawable.shape_fd_solid_corners5);
        }
        // Removes the check icon that onSelected attached, because the same TextView can switch
        // between both looks.
        tv.setCompoundDrawables(null, null, null, null);
    }
}
