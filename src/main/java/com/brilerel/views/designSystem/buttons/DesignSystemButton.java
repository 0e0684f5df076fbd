/*
 * Builds a compound button. It inflates one of three layouts chosen by an XML attribute, binds the
 * inner container, label and icon, and fills them from the same attributes. Inflation has to
 * finish before ButterKnife binds the fields, because every later step writes through those
 * fields.
 */
package com.brilerel.views.designSystem.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.R;

public class DesignSystemButton extends LinearLayout {

    /**
     * These three fields are set by ButterKnife.bind in initView and stay null until then.
     */
    @BindView(R.id.layout)
    ViewGroup layout;
    @BindView(R.id.tvButton)
    TextView tvButton;
    @BindView(R.id.ivButton)
    ImageView ivButton;

    public DesignSystemButton(Context context) {
        super(context);

        initView(context, null);
    }

    public DesignSystemButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    public DesignSystemButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    public DesignSystemButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView(context, attrs);
    }

    // Numeric arguments are attribute indices within R.styleable.DesignSystemButton
    private void initView(Context context, AttributeSet attrs){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Index 1 is compared with equals: "2" inflates the secondary layout and "3" the tertiary.
        // Any other value, no value, or a view built in code without attributes gets the primary
        // layout.
        if(attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DesignSystemButton);
            CharSequence s = a.getText(1);

            if(s != null && s.equals("2")){
                // attachToRoot true adds the inflated views as children of this button, which is
                // where the binding below looks them up.
                inflater.inflate(R.layout.design_button_secondary, this, true);
            } else if(s != null && s.equals("3")){
                inflater.inflate(R.layout.design_button_tertiary, this, true);
            } else {
                inflater.inflate(R.layout.design_button_primary, this, true);
            }
        } else {
            inflater.inflate(R.layout.design_button_primary, this, true);
        }

        // This must follow inflation, because the lookups search the children just added; before
        // it runs, setText or setEnabled would hit null fields.
        ButterKnife.bind(this);

        if(attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DesignSystemButton);

            if(a.hasValue(7)){
                CharSequence label = a.getText(7);
                tvButton.setText(label);
            }

            if(a.hasValue(6)){
                // -1 stands for no resource, so an unresolvable value hides the icon just as an
                // absent attribute does.
                int resId = a.getResourceId(6, -1);

                if(resId != -1){
                    ivButton.setImageResource(resId);
                    ivButton.setVisibility(VISIBLE);
                } else {
                    ivButton.setVisibility(GONE);
                }
            } else {
                ivButton.setVisibility(GONE);
            }

            // This is applied after binding so the setEnabled override below also reaches the
            // child views.
            if(a.hasValue(0))
                this.setEnabled(a.getBoolean(0, true));

            // Indices 2 to 5 each set one side of the inner layout's padding (left, top, right,
            // bottom) and reread the other three. For example, a lone top value of 12px changes
            // only the top and keeps the layout's own left, right and bottom.
            if(a.hasValue(2))
                layout.setPadding(a.getDimensionPixelSize(2, layout.getPaddingLeft()),
                        layout.getPaddingTop(), layout.getPaddingRight(), layout.getPaddingBottom());

            if(a.hasValue(3))
                layout.setPadding(layout.getPaddingLeft(),
                        a.getDimensionPixelSize(3, layout.getPaddingTop()),
                        layout.getPaddingRight(), layout.getPaddingBottom());

            if(a.hasValue(4))
                layout.setPadding(layout.getPaddingLeft(),
                        layout.getPaddingTop(),
                        a.getDimensionPixelSize(4, layout.getPaddingRight()),
                        layout.getPaddingBottom());

            if(a.hasValue(5))
                layout.setPadding(layout.getPaddingLeft(),
                        layout.getPaddingTop(),
                        layout.getPaddingRight(),
                        a.getDimensionPixelSize(5, layout.getPaddingBottom()));

            // Clears the outer view's own padding, so only the inner layout's padding spaces the
            // content.
            setPadding(0, 0, 0, 0);

            a.recycle();
        }
    }

    public void setText(CharSequence s){
        tvButton.setText(s);
    }

    public void setText(SpannableString ss){
        tvButton.setText(ss);
    }

    /**
     * Mirrors the enabled state onto the container, label and icon so that their state-based
     * appearance follows the button.
     */
    @Override
    public void setEnabled(boolean enabled){
        super.setEnabled(enabled);

        layout.setEnabled(enabled);
        tvButton.setEnabled(enabled);
        ivButton.setEnabled(enabled);
    }

}
