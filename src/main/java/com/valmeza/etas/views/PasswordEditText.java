package com.valmeza.etas.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import unnamed.StyleAttrs;

/**
 * EditText that shows no text, drawing maxLength cells instead: a rectangle with division lines or
 * outlined circles, plus a filled dot per entered character. The cells span h × maxLength and are
 * centred in the view.
 */
@SuppressLint("AppCompatCustomView")
public class PasswordEditText extends EditText {

	/**
	 * Listener which listen to password input status. </br>
	 */
	public interface OnPasswordListener {

		/**
		 * Callback for password input while the password is not full.
		 */
		void onPasswordChanged(String password);

		/**
		 * Listen to {@link PasswordEditText}'s input completion.
		 */
		void onPasswordFull(String password);
	}

	/**
	 * Password background style.
	 */
	public enum BackgroundStyle {

		/**
		 * Rectangle background style.
		 */
		RECT(0),

		/**
		 * Circle background style.
		 */
		CIRCLE(1);

		public final int nativeInt;

		BackgroundStyle(int ni) {
			this.nativeInt = ni;
		}

		/**
		 * Get background style type value.
		 */
		public int getValue() {
			return nativeInt;
		}
	}

	public OnPasswordListener listener; // OnPasswordListener
	public TextWatcher textWatcher; // text watcher limiting the length and notifying the listener

	public Paint strokePaint; // stroke paint for stroke
	public Paint dotPaint; // password dot paint for password

	public int cellWidth;
	public int width;
	public int height;
	public int offsetX = 0; // horizontal offset that centers the indicator

	public int backgroundStrokeWidth; // background stroke's width
	public int backgroundColor; // background stroke paint color
	public int backgroundRadius; // background rectangle corner radius
	public int backgroundStyle; // background stroke's style

	public int maxLength = 6; // max length of password

	public int divisionLineColor; // division line paint color
	public int divisionLineStrokeWidth; // division line's stroke width

	public int passwordColor; // password paint color
	public int passwordRadius; // password dot radius

	public PasswordEditText(Context context) {
		this(context, null);
	}

	/**
	 * Defaults are set before readAttributes, which falls back to them, and the paints are built
	 * after it so they take the XML colors.
	 */
	public PasswordEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		// default backgroundColor,divisionLineColor,passwordColor
		backgroundColor = Color.parseColor("#FF9BCFDE");
		divisionLineColor = backgroundColor;
		passwordColor = Color.parseColor("#000000");

		// default backgroundStrokeWidth,divisionLineStrokeWidth are 1, backgroundRadius is 0
		backgroundStrokeWidth = 1;
		backgroundRadius = 0;
		divisionLineStrokeWidth = 1;

		// default passwordRadius paramter is 4
		passwordRadius = 4;

		// default style is rectangle background style
		backgroundStyle = BackgroundStyle.RECT.getValue();

		/**
		 * Interpolate text changed listener.
		 *
		 */
		textWatcher = new TextWatcher() {

			int lastLength = 0;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				int selectStartIndex = PasswordEditText.this.getSelectionStart();
				int selectEndIndex = PasswordEditText.this.getSelectionEnd();
				int filteredStartIndex = selectStartIndex - 1;

				// Overflow is removed from one before the cursor to the selection end, which is
				// the character just typed at the cursor. The delete re-enters this watcher, which
				// sees full text with lastLength already full and reports nothing.
				if (PasswordEditText.this.getText().toString().length() > maxLength) {
					if (filteredStartIndex < 0) {
						s.delete(maxLength, s.length());
					} else {
						s.delete(filteredStartIndex, selectEndIndex);
					}
				}

				String inputtedPassword = s.toString();
				int inputtedLength = inputtedPassword.length();

				// onPasswordChanged fires on every change below full, and once more on reaching
				// full together with onPasswordFull. Edits while already full report nothing.
				if (inputtedLength < maxLength || lastLength < maxLength) {
					if (listener != null) {
						listener.onPasswordChanged(inputtedPassword);
						if (inputtedLength == maxLength) {
							listener.onPasswordFull(inputtedPassword);
						}
					}
				}

				lastLength = inputtedLength;

			}
		};

		// initialize all xml paramters
		readAttributes(context, attrs);
		setCursorVisible(false);
		// TYPE_NULL keeps the soft keyboard from editing the text. The background is removed so
		// only the drawn cells show.
		setInputType(InputType.TYPE_NULL);
		setBackground(null);

		// initialize paints
		initPaints();

		// add interplate text watcher
		addWatcher();

	}

	/**
	 * Set password listener
	 *
	 */
	public void setOnPasswordListener(OnPasswordListener listener) {
		this.listener = listener;
	}

	/**
	 * Convert dp to pixel
	 *
	 * @param dp
	 *
	 * @return pixel
	 */
	public final int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Recomputed on every draw. With width 601, stroke 2 and division 2: (601 - 4 - 5 × 2) / 6
		// = 97.
		cellWidth = (width - backgroundStrokeWidth * 2 - (maxLength - 1) * divisionLineStrokeWidth) / maxLength;

		// draw circle style password indicator
		if (backgroundStyle == BackgroundStyle.CIRCLE.getValue()) {
			drawCircles(canvas);
		}

		// draw rectangle style password indicator
		else if (backgroundStyle == BackgroundStyle.RECT.getValue()) {
			drawBackgroundRect(canvas);
			drawDivisionLines(canvas);
		}

		// draw password
		drawPasswordDots(canvas);
	}

	/**
	 * Draw circles.
	 *
	 * @param canvas
	 */
	public final void drawCircles(Canvas canvas) {
		strokePaint.setStyle(Paint.Style.STROKE);
		for (int i = 0; i < maxLength; i++) {
			// Stroke width is never set in this branch, so the circles use whatever width
			// strokePaint already has.
			canvas.drawCircle((backgroundStrokeWidth + cellWidth / 2) + (cellWidth + divisionLineStrokeWidth) * i + offsetX, height / 2, passwordRadius, strokePaint);
		}
	}

	/**
	 * Draw division line.
	 *
	 * @param canvas
	 */
	public final void drawDivisionLines(Canvas canvas) {
		strokePaint.setStrokeWidth(divisionLineStrokeWidth);
		strokePaint.setColor(divisionLineColor);
		for (int i = 0; i < maxLength - 1; i++) {
			canvas.drawLine(backgroundStrokeWidth + cellWidth * (i + 1) + divisionLineStrokeWidth * i + offsetX, 0, backgroundStrokeWidth + cellWidth * (i + 1) + divisionLineStrokeWidth * i + offsetX,
					height - backgroundStrokeWidth, strokePaint);
		}
		strokePaint.setColor(backgroundColor);
	}

	/**
	 * Draw password dot.
	 *
	 * @param canvas
	 */
	public final void drawPasswordDots(Canvas canvas) {
		dotPaint.setStyle(Paint.Style.FILL);
		int length = getText().toString().length();
		// loop draw password dot
		for (int i = 0; i < length; i++) {
			// Dot i is centred in cell i. With the numbers above and offsetX 99, dot 0 lies at 2 +
			// 48 + 99 = 149.
			canvas.drawCircle((backgroundStrokeWidth + cellWidth / 2) + (cellWidth + divisionLineStrokeWidth) * i + offsetX, height / 2, passwordRadius, dotPaint);
		}
	}

	/**
	 * Draw rectangle background.
	 *
	 * @param canvas
	 */
	public final void drawBackgroundRect(Canvas canvas) {
		RectF rectF;
		// Inset by half the stroke width so the stroke, centred on the edge, stays inside the
		// view.
		rectF = new RectF((offsetX + (backgroundStrokeWidth >> 1)), backgroundStrokeWidth >> 1, (offsetX + width - (backgroundStrokeWidth >> 1)), height - (backgroundStrokeWidth >> 1));
		strokePaint.setStrokeWidth(backgroundStrokeWidth);
		strokePaint.setStyle(Paint.Style.STROKE);
		if (backgroundRadius == 0) {
			canvas.drawRect(rectF, strokePaint);
		} else {
			canvas.drawRoundRect(rectF, backgroundRadius, backgroundRadius, strokePaint);
		}
	}

	/**
	 * Call when bind this widget to xml.
	 *
	 * @param context
	 * @param attr
	 */
	public final void readAttributes(Context context, AttributeSet attr) {
		TypedArray typedArray = context.obtainStyledAttributes(attr, StyleAttrs.PasswordEditText);
		backgroundStyle = typedArray.getInt(StyleAttrs.PasswordEditText_backgroundStyle, backgroundStyle);
		// Defaults are given in dp and converted here, so the stroke defaults to 1 dp and the dot
		// radius to 4 dp. A radius of 0 draws sharp corners.
		backgroundStrokeWidth = (int) typedArray.getDimension(StyleAttrs.PasswordEditText_backgroundStrokeWidth, dpToPx(backgroundStrokeWidth));
		backgroundColor = typedArray.getColor(StyleAttrs.PasswordEditText_backgroundColor, backgroundColor);
		backgroundRadius = (int) typedArray.getDimension(StyleAttrs.PasswordEditText_backgroundRadius, 0);
		divisionLineStrokeWidth = (int) typedArray.getDimension(StyleAttrs.PasswordEditText_divisionLineStrokeWidth, dpToPx(divisionLineStrokeWidth));
		divisionLineColor = typedArray.getColor(StyleAttrs.PasswordEditText_divisionLineColor, divisionLineColor);
		passwordColor = typedArray.getColor(StyleAttrs.PasswordEditText_passwordColor, passwordColor);
		passwordRadius = (int) typedArray.getDimension(StyleAttrs.PasswordEditText_passwordRadius, dpToPx(passwordRadius));
		typedArray.recycle();
	}

	/**
	 * Add interpolate text watcher to listen editing event.
	 * 
	 */
	public final void addWatcher() {
		addTextChangedListener(textWatcher);
	}

	/**
	 * Initialize all paints.
	 *
	 */
	public final void initPaints() {
		strokePaint = new Paint();
		strokePaint.setAntiAlias(true); // anti alias
		strokePaint.setDither(true); // use dither as default
		strokePaint.setColor(backgroundColor); // init color paint
		dotPaint = new Paint();
		dotPaint.setAntiAlias(true); // anti alias
		dotPaint.setDither(true); // use dither as default
		dotPaint.setColor(passwordColor); // init password paint
	}

	/**
	 * Calcalate view's width/height when resize activity, like setting on screen
	 * orientation.
	 *
	 */
	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// retrieve width and height
		height = h;
		// Each cell is as wide as the view is high. For h = 100, maxLength 6 and stroke 2, width =
		// 601, and w = 800 gives offsetX 99.
		width = h * maxLength + (backgroundStrokeWidth >> 1);
		// calcalate the offset border
		if (w > width) {
			offsetX = (w - width) / 2;
		} else {
			offsetX = 0;
		}
	}
}
