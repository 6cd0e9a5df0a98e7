package com.veldelia.safe.common.customview.zoomlayout;

/**
 * Can be registered as double tap listener for ZoomLayout. <p/> Simple class to handle double taps to
 * reset or zoom.
 */
public class ZoomOnDoubleTapListener implements ZoomLayout.OnDoubleTapListener
{
	/**
	 * Zoom with double tap. <li>if zoom < mid-zoom it will zoom to mid-zoom. <li>if zoom>=mid-zoom it
	 * will zoom to max-zoom. <li>if zoom == max-zoom it will zoom to min-zoom
	 * 
	 * Otherwise a double tap toggles between min-zoom and max-zoom.
	 */
	private boolean stepZoomEnabled = false;

	public ZoomOnDoubleTapListener(boolean stepZoomEnabled)
	{
		super();
		this.stepZoomEnabled = stepZoomEnabled;
	}

	/**
	 * Three-step cycle: below middle goes to middle, from middle up to max goes to max, and at max
	 * or above goes back to min. Example: min 1 and max 4 give middle 1 + 3 * 0.3 = 1.9.
	 */
	private void zoomStep(ZoomLayout layout, float x, float y)
	{
		float zoom = layout.getScale();
		// Middle Zoom: min+30%*(max-min)
		final float MIDDLE_ZOOM_THRESHOLD = 0.3F;
		float middleZoom = layout.getMinScale()
				+ (layout.getMaxScale() - layout.getMinScale()) * MIDDLE_ZOOM_THRESHOLD;
		if (zoom < middleZoom)
		{
			layout.setScale(middleZoom, x, y, true);
		}else if (zoom >= middleZoom && zoom < layout.getMaxScale()) {
			layout.setScale(layout.getMaxScale(), x, y, true);
		}else {
			// The reset to min takes no focus point, unlike the zoom-in steps.
			layout.setScale(layout.getMinScale(), true);
		}
	}

	/**
	 * Any scale above min goes back to min. At min or below, it zooms to max around the tap point.
	 */
	private void zoomToggle(ZoomLayout layout, float x, float y)
	{
		if (layout.getScale() > layout.getMinScale())
		{
			layout.setScale(layout.getMinScale(), true);
		} else
		{
			layout.setScale(layout.getMaxScale(), x, y, true);
		}
	}

	@Override
	public boolean onDoubleTap(ZoomLayout zoomLayout, ZoomLayout.TapInfo e)
	{
		// An ArrayIndexOutOfBoundsException from the zoom calls is swallowed. The tap still counts
		// as handled.
		try {
			if (stepZoomEnabled)
			{
				zoomStep(zoomLayout, e.getX(), e.getY());
			} else
			{
				zoomToggle(zoomLayout, e.getX(), e.getY());
			}
		}catch (ArrayIndexOutOfBoundsException ignored){

		}
		return true;
	}
}
