/*
 * Builds a labelled input row by inflating a layout into this LinearLayout and keeping its label
 * TextView and EditText. The attribute constructors read the EditTextView styleable attributes
 * once, treating 0 or null as "keep the layout's own value". They apply colours, texts, sizes,
 * widths, background, padding, enabled state, input type, length limit and label alignment to the
 * two children. After that, the public getters and setters only read from or write to those same
 * two children.
 */
package com.dormetia.myselfpay.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yuemiao.myselfpay.R;

public class EditTextView extends LinearLayout {

    /**
     * Zero doubles as "not given" for every colour, so an attribute that resolves to 0 (fully
     * transparent) is treated as absent.
     */
    private int labelTextColor = 0;
    private int edtTextColor = 0;
    private int edtHintColor = 0;
    private int textColor = 0;

    private float labelTextSize;
    private float edtTextSize;
    private float textSize;

    private TextView tvLabel;

    private EditText edtInput;

    private String labelText = "";
    private String edtText = "";
    private String edtHint = "";

    private int labelWidth = 0;
    private int edtWidth = 0;
    private int edtBackgroundRes = 0;
    private int edtPaddingLeft = 0;

    private boolean enabled;

    /**
     * Only the constructors taking attributes inflate the layout; after this one tvLabel and
     * edtInput stay null.
     */
    public EditTextView(Context context) {
        super(context);
    }

    public EditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public EditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.edit_textview, this);
        tvLabel = (TextView) view.findViewById(R.id.edit_tv);
        view.findViewById(R.id.edit_line);
        edtInput = (EditText) view.findViewById(R.id.edit_edt);
        // Numbers passed to ta below are positions in R.styleable.EditTextView, each paired with a
        // default that marks the attribute as absent.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.dormetia.myselfpay.R.styleable.EditTextView);// 寻找属性
        labelTextColor = ta.getColor(0, 0);
        edtTextColor = ta.getColor(6, 0);
        edtHintColor = ta.getColor(7, 0);
        textColor = ta.getColor(17, 0);

        // The shared textColor goes first so the specific colours override it: textColor red plus
        // labelTextColor blue leaves the label blue and the input red.
        if (textColor != 0) {
            tvLabel.setTextColor(textColor);
            edtInput.setTextColor(textColor);
        }
        if (labelTextColor != 0) {
            tvLabel.setTextColor(labelTextColor);
        }
        if (edtTextColor != 0) {
            edtInput.setTextColor(edtTextColor);
        }
        if (edtHintColor != 0) {
            edtInput.setHintTextColor(edtHintColor);
        }
        labelText = ta.getString(3);
        edtText = ta.getString(12);
        edtHint = ta.getString(9);
        // Absent string attributes come back null and are replaced with "" before being set.
        labelText = labelText == null ? "" : labelText;
        tvLabel.setText(labelText);
        edtText = edtText == null ? "" : edtText;
        edtInput.setText(edtText);
        edtHint = edtHint == null ? "" : edtHint;
        edtInput.setHint(edtHint);
        // getDimension already returns pixels, which is why the sizes are applied with
        // COMPLEX_UNIT_PX rather than scaled again as sp.
        labelTextSize = ta.getDimension(2, 0);// 传 0 后用布局文件默认样式
        edtTextSize = ta.getDimension(11, 0);
        ta.getDimension(8, 0);
        textSize = ta.getDimension(18, 0);
        if (labelTextSize != 0)
            tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        if (edtTextSize != 0)
            edtInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, edtTextSize);
        // Unlike the colours, the shared size is applied last and overrides the specific ones:
        // labelTextSize 20px with textSize 30px gives both children 30px.
        if (textSize != 0) {
            tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            edtInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        labelWidth = ta.getDimensionPixelSize(4, 0);
        edtWidth = ta.getDimensionPixelSize(14, 0);
        if (labelWidth != 0)
            tvLabel.setWidth(labelWidth);
        if (edtWidth != 0)
            edtInput.setWidth(edtWidth);
        edtBackgroundRes = ta.getResourceId(5, 0);

        if (edtBackgroundRes != 0) {
            edtInput.setBackgroundResource(edtBackgroundRes);
        }
        edtPaddingLeft = ta.getDimensionPixelSize(16, 0);
        if (edtPaddingLeft != 0) {
            // Top, right and bottom padding are set to 0 as well, replacing whatever the
            // background supplied.
            edtInput.setPadding(edtPaddingLeft, 0, 0, 0);
        }

        /**
         * 代码默认 true
         */
        enabled = ta.getBoolean(15, true);
        if (enabled) {
            edtInput.setEnabled(true);
        } else {
            edtInput.setEnabled(false);
        }
        int inputType = ta.getInt(13, 0);
        if (inputType != 0) {
            edtInput.setInputType(inputType);
        }
        int maxLength = ta.getInteger(10, 0);
        if (maxLength != 0) {
            // setFilters replaces the whole filter array, so maxLength 6 leaves a single
            // LengthFilter that cuts input beyond six characters.
            edtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        // 文本是否右对齐
        boolean textRight = ta.getBoolean(1, false);
        if (textRight) {
            tvLabel.setGravity(Gravity.RIGHT);
        } else {
            tvLabel.setGravity(Gravity.LEFT);
        }
        // Recycled only after every attribute read above; ta must not be used afterwards.
        ta.recycle();
    }

    /**
     * @return 获取 Edt 对象
     */
    public EditText getEdt() {
        return edtInput;
    }

    public String getEdtHint() {
        // Returns the hint with surrounding whitespace trimmed.
        return edtInput.getHint().toString().trim();
    }

    /**
     * @return 获取编辑框文本
     */
    public String getEdtText() {
        // Text of only spaces passes this check but still trims to "", and "  12 " returns "12".
        if (TextUtils.isEmpty(edtInput.getText().toString())) {
            return "";
        }
        return edtInput.getText().toString().trim();
    }

    /**
     * @return 获取文本
     */
    public String getTvText(){
        return tvLabel.getText().toString();
    }

    /**
     * 设置编辑框背景
     */
    public void setEdtBag(int res) {
        // Overrides the background applied from attributes, if any.
        edtInput.setBackgroundResource(res);
    }

    /**
     * 设置编辑框可用
     */
    public void setEdtEnable(boolean enabled) {
        edtInput.setEnabled(enabled);
    }

    /**
     * 设置编辑框 Hint
     */
    public void setEdtHint(String hint) {
        edtInput.setHint(hint);
    }

    /**
     * 设置编辑框 InputType
     */
    public void setEdtInputType(int inputType) {

        edtInput.setInputType(inputType);
    }

    /**
     * 设置编辑框内容
     */
    public void setEdtText(String text) {
        edtInput.setText(text);
    }

    /**
     * 设置文本
     */
    public void setTvText(String text) {
        tvLabel.setText(text);
    }

}
