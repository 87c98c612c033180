/*
 * Draws a wheel of coloured, labelled slices and turns drags or taps into an animated rotation
 * that stops with one slice at the top, then reports that slice's index. On the first draw with a
 * real size, initGeometry fixes the radius and centre and fills the gradient and label lists.
 * Every draw then rebuilds the sectors by walking the shared currentAngle clockwise from the top,
 * and re-applies the current index. Touches rotate the view itself. On release either the tapped
 * slice or the nearest one is chosen, and a ValueAnimator started through the view's handler eases
 * the rotation while the animating flag blocks further touches.
 */
package com.eldavex.scib.wheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.eldavex.scib.R;
import com.eldavex.scib.helpers.AppPreferences;
import com.eldavex.scib.wheel.geometry.WheelSector;
import com.eldavex.scib.wheel.geometry.WheelSectorFactory;
import com.eldavex.scib.wheel.geometry.gradient.GradientFactory;
import com.eldavex.scib.wheel.geometry.gradient.Label;
import com.eldavex.scib.wheel.listener.OnItemSelectedListener;
import com.eldavex.scib.wheel.listener.OnSpinFinishedListener;

import java.util.ArrayList;

public class Wheel extends View
{
	private final double twoPi = 2 * Math.PI;
	private final double degreesPerRadian = 180.0 / Math.PI;
	/**
	 * Picks the label typefaces. It is read from AppPreferences in the constructor, and true
	 * selects the Quicksand fonts.
	 */
	boolean englishLocale = true;

	private float lastSetRotation;
	OnSpinFinishedListener touchDownListener;

	private final Point center;
	private final Paint paint;
	private final Point touchStartPoint;

	private final ArrayList<GradientFactory> outerGradients;
	private final ArrayList<GradientFactory> innerGradients;
	private final ArrayList<Label> labels;

	private final ValueAnimator animator;
	private final AccelerateDecelerateInterpolator interpolator;

	/**
	 * Running angle in screen degrees used while laying out slices. drawOuterSector reads it as
	 * the end angle of the slice just laid out.
	 */
	private double currentAngle;
	private float currentRotation;
	private float downRotation;
	/**
	 * Pitch of one slice plus its gap, set in drawSlices and used to turn angles into indices.
	 */
	private float sliceSpan;

	private boolean animating;
	private int currentIndex = 0;

	private float radius;
	private double width;
	private double height;
	private double middleRatio;

	private int sliceCount;
	/**
	 * Slice chosen by the last snap or tap, reported when the animation ends.
	 */
	private int snappedIndex = 0;

	private WheelSector[] sectors;
	private WheelSectorFactory sectorFactory;

	/**
	 * Posted through the view's handler, so the animator starts on the UI thread after the current
	 * touch event has been handled.
	 */
	Runnable spinRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			animator.start();
		}
	};

	private ValueAnimator.AnimatorUpdateListener updateListener;
	private AnimatorListenerAdapter animatorListener;

	private OnItemSelectedListener itemSelectedListener;
	private AssetManager assetManager;

	public Wheel(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.center = new Point();
		this.paint = new Paint();
		touchStartPoint = new Point();
		outerGradients = new ArrayList<>();
		innerGradients = new ArrayList<>();
		labels = new ArrayList<>();
        animator = new ValueAnimator();
		interpolator = new AccelerateDecelerateInterpolator();

		AppPreferences preferences = new AppPreferences(context);
		englishLocale = preferences.getLanguage();

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Wheel);
		final int N = a.getIndexCount();
		for (int i = 0; i < N; ++i) {
			int attr = a.getIndex(i);
			// attribute index 0 holds the slice count
			if (attr == R.styleable.Wheel_sliceCount)
			{
				// Set only when the layout supplies sliceCount; otherwise it stays 0.
				sliceCount = a.getInt(attr, 5);
			}
		}
		a.recycle();

		updateListener = new ValueAnimator.AnimatorUpdateListener()
		{
			@Override
			public void onAnimationUpdate(ValueAnimator valueAnimator)
			{
				float animatedValue = (float) valueAnimator.getAnimatedValue();
				setRotation(animatedValue);
			}
		};

		animatorListener = new AnimatorListenerAdapter()
		{
			@Override public void onAnimationEnd(Animator animation)
			{
				super.onAnimationEnd(animation);
				animating = false;
				// Reports the settled slice, so setItemSelectedListener must have been called
				// before any animation ends.
				itemSelectedListener.onItemSelected(snappedIndex,400);
			}

			@Override public void onAnimationStart(Animator animation)
			{
				super.onAnimationStart(animation);
				animating = true;
			}
		};
	}

	/**
	 * Both angles are measured clockwise from straight up, in 0..2π, because atan2 gets the x
	 * offset first and the upward offset second. For example, starting right of centre (90°) and
	 * moving below it (180°) gives +90.
	 */
	private double getAngleDelta(Point touchStartPoint, float x, float y)
	{
		double angle1 = Math.atan2(touchStartPoint.x - center.x, center.y - touchStartPoint.y);
		if(angle1<0.0)
		{
			angle1 += twoPi;
		}
		double angle2 = Math.atan2(x - center.x, center.y - y);
		if(angle2<0.0)
		{
			angle2 += twoPi;
		}
		return (angle2-angle1)*degreesPerRadian;
	}

	/**
	 * Same frame as getAngleDelta: a point directly below the centre gives 180.
	 */
	private float getAngleAt(float x, float y)
	{
		double angle = Math.atan2(x - center.x, center.y - y);
		if(angle<0.0)
		{
			angle += twoPi;
		}
		return (float) (angle*degreesPerRadian);
	}

	/**
	 * Linear interpolation without clamping, so an input outside its range extrapolates past the
	 * output range.
	 */
	private float mapRange(float value, float minInput, float maxInput, float minOutput, float maxOutput)
	{
		return (value-minInput)*(maxOutput-minOutput) /(maxInput-minInput) + minOutput;
	}

	/**
	 * Indices past the last slice wrap to slice 0, as in sliceIndexAt.
	 */
	private float getSliceAngle(int index)
	{
		if(index>sliceCount-1)
		{
			index = 0;
		}
		return sectors[index].getAngle();
	}

	/**
	 * Advances the shared currentAngle and returns the rim point there, so consecutive calls walk
	 * around the circle.
	 */
	private Point advancePoint(double advance)
	{
		advanceAngle(advance);
		return pointAtAngle(currentAngle);
	}

	/**
	 * Reversing the rotation finds which slice offset sits under the top. The wheel then turns by
	 * the negated shortest difference, over 300 ms for no motion up to 500 ms for half a slice.
	 */
	private void snapToSlice(float currentRotation)
	{
		float rotation = reverseAngle(currentRotation);
		snappedIndex = sliceIndexAt(rotation);
		animateRotation(normalizeAngle(getSliceAngle(snappedIndex)-rotation)* -1,sliceSpan/2,300,500);
	}

	/**
	 * Duration grows linearly with the size of the turn. For example, delta 10 with max 20 and a
	 * 300..500 range gives 10*200/20+300 = 400 ms. The animation runs from the present rotation by
	 * delta, not to an absolute angle.
	 */
	private void animateRotation(float delta, float maxDegreesDelta,int minDuration, int maxDuration)
	{
		int duration = mapToInt(Math.abs(delta), maxDegreesDelta, minDuration, maxDuration);
		animator.setDuration(duration);
		animator.setFloatValues(getRotation(),getRotation()+delta);
		this.getHandler().post(spinRunnable);
	}

	private void drawSlices(Canvas canvas)
	{
		sectors = new WheelSector[sliceCount];
		// For 9 slices, sliceWidth = (360 - 9*4.2)/9 = 35.8 and sliceSpan = 40.
		double sliceWidth = (360.0F-sliceCount * 4.2F)/sliceCount;
		double gap = 4.2F;
		sliceSpan = (float) (sliceWidth+gap);
		drawFirstSlice(canvas,sliceWidth);
		drawRemainingSlices(canvas,sliceWidth,gap);
		drawMiddleIcon(canvas);
	}

	/**
	 * Centres slice 0 on screen angle 270, the top of the wheel. With width 35.8 it spans
	 * 252.1..287.9 and leaves currentAngle at 287.9, the end angle drawOuterSector reads, so the
	 * draw calls must follow that update.
	 */
	private void drawFirstSlice(Canvas canvas, double sliceWidth)
	{
		double startAngle = 270.0 - sliceWidth / 2.0;
		Point startPoint = pointAtAngle(startAngle);
		currentAngle = startAngle + sliceWidth;
		Point endPoint = pointAtAngle(currentAngle);
		sectors[0] = sectorFactory.createSector(startPoint, endPoint, 0.0F);
		drawInnerSector(canvas, sectors[0], innerGradients.get(0));
		drawOuterSector(canvas, sectors[0], sliceWidth, outerGradients.get(0));
		drawSectorLabels(canvas, sectors[0], labels.get(0));
	}

	/**
	 * Each pass skips the gap, takes the start rim point, then advances by the slice width so
	 * currentAngle is this slice's end before drawing. The third factory argument is the slice
	 * centre measured clockwise from the top: for slice 1 of 9, 292.1 + 17.9 - 270 = 40, which is
	 * index times sliceSpan. sliceCount must not exceed nine, the size of the gradient and label
	 * lists.
	 */
	private void drawRemainingSlices(Canvas canvas, double sliceWidth, double gap)
	{
		for(int index = 1; index < sliceCount; ++index)
		{
			Point startPoint = advancePoint(gap);
			float startAngle = (float) (currentAngle + 0.5 * sliceWidth - 270.0);
			Point endPoint = advancePoint(sliceWidth);
			sectors[index] = sectorFactory.createSector(startPoint, endPoint, startAngle);
			drawInnerSector(canvas, sectors[index], innerGradients.get(index));
			drawOuterSector(canvas, sectors[index], sliceWidth, outerGradients.get(index));
			drawSectorLabels(canvas, sectors[index], labels.get(index));
		}
	}

	/**
	 * Gradient runs from the sector's inner start point toward the wheel centre, filled along an
	 * arc that ends at currentAngle.
	 */
	private void drawOuterSector(Canvas canvas, WheelSector currentSlice, double sliceWidth, GradientFactory gradientFactory)
	{
		Point arcPointer = currentSlice.getInnerStart();

		paint.reset();
		Shader gradientShader = gradientFactory.createGradient(arcPointer,center);
		paint.setShader(gradientShader);
		paint.setStyle(Paint.Style.FILL);

		Path path = currentSlice.createArcPath(sliceWidth, currentAngle, radius);
		canvas.drawPath(path, paint);
	}

	/**
	 * Gradient runs from the sector's start point to its inner start point.
	 */
	private void drawInnerSector(Canvas canvas, WheelSector currentSlice, GradientFactory gradientFactory)
	{
		paint.reset();
		paint.setStyle(Paint.Style.FILL);

		Shader gradientShader = gradientFactory.createGradient(currentSlice.getStartPoint(),currentSlice.getInnerStart());
		paint.setShader(gradientShader);

		Path outlinePath = currentSlice.createOutlinePath();
		canvas.drawPath(outlinePath, paint);
	}

	private void drawSectorLabels(Canvas canvas, WheelSector currentSlice, Label labelObj)
	{
		paint.reset();
		paint.setColor(Color.WHITE);
		float fontSize = (float) (0.028*radius);
		// Offsets scale with the font size. Radius 540 gives fontSize 15.12, firstLineY -2 and
		// secondLineY 12, so the regular first line sits just above the midline and the bold
		// second line sits below it.
		int firstLineY = (int) (-0.1694915254237288 * fontSize);
		int secondLineY = (int) (fontSize * 0.847457627118644);
		paint.setTextSize(fontSize);
		if (englishLocale)
		{
			paint.setTypeface(Typeface.createFromAsset(assetManager,"QUICKSAND-REGULAR.OTF"));
		}
		else
		{
			paint.setTypeface(Typeface.createFromAsset(assetManager,"GE_SS_Unique_Light.otf"));
		}
		Path midline = currentSlice.createMidlinePath();
		canvas.drawTextOnPath(labelObj.getFirstLine(),midline, 0.0F, firstLineY, paint);
		if (englishLocale)
		{
			paint.setTypeface(Typeface.createFromAsset(assetManager,"QUICKSAND-BOLD.OTF"));
		}
		else
		{
			paint.setTypeface(Typeface.createFromAsset(assetManager,"GE_SS_Unique_Bold.otf"));
		}
		canvas.drawTextOnPath(labelObj.getSecondLine(),currentSlice.createMidlinePath(), 0.0F, secondLineY, paint);
	}

	/**
	 * Order matters: initGeometry supplies the radius, centre, factory and lists that drawSlices
	 * needs, and drawSlices fills the sectors that alignToCurrentIndex reads.
	 */
	@Override protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		initGeometry();
		drawSlices(canvas);
		alignToCurrentIndex();
	}

	private void initGeometry()
	{
		// width stays 0 until a draw happens with a laid-out size, so this block runs once.
		// Running it again would append duplicate gradients, labels and animator listeners.
		if(width==0)
		{
			width = getWidth();
			height = getHeight();
			radius = computeRadius();
			center.x = getWidth()/2;
			center.y = getHeight()/2;
			middleRatio = 1.0/3.0;
			sectorFactory = new WheelSectorFactory(center,middleRatio);
			initOuterGradients();
			initInnerGradients();
			AppPreferences preferences = new AppPreferences(this.getContext());
			boolean languageToBeDisplayed = preferences.getLanguage();
			populateLabels(languageToBeDisplayed);
			animator.setInterpolator(interpolator);
			animator.addListener(animatorListener);
			animator.addUpdateListener(updateListener);
		}
	}

	/**
	 * Half the shorter side, using integer division; for example, 1080×1500 gives 540.
	 */
	private float computeRadius()
	{
		int shorterSide = getWidth();
		if(getWidth()>getHeight())
		{
			shorterSide = getHeight();
		}
		return shorterSide/2;
	}

	/**
	 * Folds the rotation into 0..360 and writes it back, which looks the same on screen. Java's %
	 * keeps the sign, so -30 becomes -30 + 360 = 330.
	 */
	private float normalizeRotation()
	{
		float rotation = getRotation();
		float angle;
		if(rotation<0)
		{
			angle = rotation%360+360;
		}
		else
		{
			angle = rotation%360;
		}
		setRotation(angle);
		return angle;
	}

	/**
	 * All four sides use middleRatio × middleRatio × 0.4 ≈ 0.0444 of the radius, giving a centred
	 * square. Radius 540 gives a half side of 24 px.
	 */
	private Rect getMiddleIconRect()
	{
		double leftPortion = middleRatio*(middleRatio*0.4);
		int left = center.x-(int)(leftPortion*radius);
		double topPortion = middleRatio*(middleRatio*0.4);
		int top = center.y-(int)(topPortion*radius);
		double rightProportion = middleRatio*(middleRatio*0.4);
		int right = center.x+(int)(rightProportion*radius);
		double bottomProportion = (middleRatio*0.4)*middleRatio;
		int bottom = center.y+(int)(bottomProportion*radius);
		return new Rect(left, top, right, bottom);
	}

	private void drawMiddleIcon(Canvas canvas)
	{
		Bitmap wheelMiddleIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.wheelmiddleicon);
		Rect iconRect = getMiddleIconRect();
		canvas.drawBitmap(wheelMiddleIcon, null, iconRect, null);
	}

	private void initInnerGradients()
	{
		innerGradients.add(new GradientFactory(new int[]{ Color.parseColor("#40f8a51b"), Color.parseColor("#40faf287")}));
		innerGradients.add(new GradientFactory(new int[]{ Color.parseColor("#408ebf42"), Color.parseColor("#40e1df0b")}));
		innerGradients.add(new GradientFactory(new int[]{ Color.parseColor("#409bca3c"), Color.parseColor("#40abd595")}));
		innerGradients.add(new GradientFactory(new int[]{ Color.parseColor("#4072bf55"), Color.parseColor("#40e1f0e9")}));
		innerGradients.add(new GradientFactory(new int[]{ Color.parseColor("#406fc6a4"), Color.parseColor("#40bedef5")}));
		innerGradients.add(new GradientFactory(new int[]{ Color.parseColor("#40446eb6"), Color.parseColor("#409086c2")}));
		innerGradients.add(new GradientFactory(new int[]{ Color.parseColor("#405b52a3"), Color.parseColor("#40df92be")}));
		innerGradients.add(new GradientFactory(new int[]{ Color.parseColor("#40d1499b"), Color.parseColor("#40f7aec1")}));
		innerGradients.add(new GradientFactory(new int[]{ Color.parseColor("#40ec1d23"), Color.parseColor("#40fad39a")}));
	}

	private void initOuterGradients()
	{
		outerGradients.add(new GradientFactory(new int[]{Color.parseColor("#f8a51b"), Color.parseColor("#faf287")}));
		outerGradients.add(new GradientFactory(new int[]{Color.parseColor("#e1df0b"), Color.parseColor("#add077")}));
		outerGradients.add(new GradientFactory(new int[]{Color.parseColor("#9bca3c"), Color.parseColor("#abd595")}));
		outerGradients.add(new GradientFactory(new int[]{Color.parseColor("#72bf55"), Color.parseColor("#e1f0e9")}));
		outerGradients.add(new GradientFactory(new int[]{Color.parseColor("#6fc6a4"), Color.parseColor("#bedef5")}));
		outerGradients.add(new GradientFactory(new int[]{Color.parseColor("#446eb6"), Color.parseColor("#9086c2")}));
		outerGradients.add(new GradientFactory(new int[]{Color.parseColor("#5b52a3"), Color.parseColor("#df92be")}));
		outerGradients.add(new GradientFactory(new int[]{Color.parseColor("#d1499b"), Color.parseColor("#f7aec1")}));
		outerGradients.add(new GradientFactory(new int[]{Color.parseColor("#ec1d23"), Color.parseColor("#fad39a")}));
	}

	/**
	 * Labels are stored in slice order, in step with the gradient lists.
	 */
	private void populateLabels(boolean englishVersion)
	{
		if(englishVersion)
		{
			labels.add(new Label("Color", "Palette"));
			labels.add(new Label("Color", "Designer"));
			labels.add(new Label("Color", "Picker"));
			labels.add(new Label("Color", "Match"));
			labels.add(new Label("Top", "Boards"));
			labels.add(new Label("Ne2asha", "Plus"));
			labels.add(new Label("Paint", "Calculator"));
			labels.add(new Label("Get", "Inspired"));
			labels.add(new Label("Dealer", "Locator"));
		}
		else
		{
			labels.add(new Label("لوحة", "الآلوان"));
			labels.add(new Label("تصميم", "الآلوان"));
			labels.add(new Label("منتقي", "الآلوان"));
			labels.add(new Label("توافق", "الآلوان"));
			labels.add(new Label("آفضل", "اللوحات"));
			labels.add(new Label("نقاشة", "بلس"));
			labels.add(new Label("حاسبة", "الدهان"));
			labels.add(new Label("افكار", "ملهمة"));
			labels.add(new Label("اماكن", "الموزعين"));
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// While animating, touches are not consumed; otherwise every event is.
		if(!animating)
		{
			switch (event.getAction())
			{
			case MotionEvent.ACTION_DOWN:
				touchDownListener.onTouchDown();

				// Normalized so it can be compared with the normalized rotation at release.
				downRotation = normalizeRotation();

				touchStartPoint.x = (int) event.getX();
				touchStartPoint.y = (int) event.getY();

				currentRotation = getRotation();

				break;
			case MotionEvent.ACTION_MOVE:
				// Touch coordinates arrive in the view's own rotated frame. After each setRotation
				// the finger maps back near touchStartPoint, so the delta from that fixed point is
				// the turn since the last move. toSignedAngle turns a wrap past the top, such as
				// 350, into -10.
				double deltaRotation = toSignedAngle(getAngleDelta(touchStartPoint, event.getX(), event.getY()));

				currentRotation = (float) (currentRotation + deltaRotation);
				setRotation(currentRotation);
				break;
			case MotionEvent.ACTION_UP:

				currentRotation = normalizeRotation();

				float deltaAngle = downRotation-currentRotation;
				// A net turn under 5°, or over 355° once normalization has wrapped it, counts as a
				// tap and brings the touched slice up. Any larger drag snaps to the nearest slice.
				if(Math.abs(deltaAngle)<5 || Math.abs(deltaAngle)>355 )
				{
					flingToTouch(event,currentRotation);
				}
				else
				{
					snapToSlice(currentRotation);
				}
				break;
			}
			return true;
		}
		return false;
	}

	private double toSignedAngle(double angle)
	{
		return angle>180.0?angle-360.0:angle;
	}

	/**
	 * Equals 360 - angle. A rotation of 80 gives 280, the slice offset that this rotation brings
	 * under the top.
	 */
	private float reverseAngle(float angle)
	{
		return mapRange(angle,0.0F,360,360,0.0F);
	}

	/**
	 * angleAt is taken in the view's rotated frame, so it picks the touched slice directly.
	 * normalizeAngle bounds the turn to ±180, which maps onto 250..700 ms.
	 */
	private void flingToTouch(MotionEvent event, float decidingRotation)
	{
		float angleAt = getAngleAt(event.getX(), event.getY());
		snappedIndex = sliceIndexAt(angleAt);

		animateRotation(normalizeAngle(getSliceAngle(snappedIndex)+decidingRotation)* -1, 180, 250,700);
	}

	/**
	 * Rounds to the nearest slice centre. With span 40, angle 350 gives round(8.75) = 9, which is
	 * past slice 8 and wraps to 0, the slice next to 360.
	 */
	private int sliceIndexAt(float angle)
	{
		int index = Math.round(angle/sliceSpan);
		if(index>sliceCount-1)
		{
			index = 0;
		}
		return index;
	}

	/**
	 * Java's % keeps the sign, so 200 gives -160 and -200 gives 160, the shortest equivalent turn.
	 */
	private float normalizeAngle(float angle)
	{
		float nearestAngle = angle%360;
		if(nearestAngle>180)
		{
			nearestAngle -= 360;
		}
		else if(nearestAngle<-180)
		{
			nearestAngle += 360;
		}
		return nearestAngle;
	}

	private int mapToInt(float value, float amplitude, int minValue, int maxValue)
	{
		return (int) mapRange(value, 0, amplitude, minValue, maxValue);
	}

	private void advanceAngle(double advancement)
	{
		currentAngle += advancement;
	}

	/**
	 * Screen convention: 0° points right and angles grow clockwise because y increases downward,
	 * so 270° is the top.
	 */
	private Point pointAtAngle(double angle)
	{
		double angleRadian = Math.PI*angle/180.0;
		int x = (int) (radius*Math.cos(angleRadian)) + center.x;
		int y = (int) (radius*Math.sin(angleRadian)) + center.y;
		return new Point(x,y);
	}

	public void setItemSelectedListener(OnItemSelectedListener listener)
	{
		this.itemSelectedListener = listener;
	}

	@Override
	public float getRotation()
	{
		Log.e("myRotation",String.valueOf(lastSetRotation));
		Log.e("ViewRotation",String.valueOf(super.getRotation()));
		return super.getRotation();
	}

	@Override
	public void setRotation(float rotation)
	{
		lastSetRotation = rotation;
		super.setRotation(rotation);
	}

	public void setWheelTouchDownListener(OnSpinFinishedListener touchListener)
	{
		touchDownListener = touchListener;
	}


	public void setAssetManager(AssetManager assets)
	{
		this.assetManager = assets;
	}

	/**
	 * Applied on the next onDraw, which ends with alignToCurrentIndex.
	 */
	public void setCurrentIndex(int index)
	{
		this.currentIndex = index;
	}

	public void alignToCurrentIndex()
	{
		// Turns the view back by the slice's sector angle; sectors must already be built by
		// drawSlices.
		setRotation(-sectors[currentIndex].getAngle());
		itemSelectedListener.onItemSelected(currentIndex,0);
	}
}
