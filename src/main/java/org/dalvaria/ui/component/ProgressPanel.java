/*
 * Paints a fixed 765 by 503 black loading screen with an outlined bar whose filled width follows
 * fillAmount and a caption built from text and the amount. The setters only store their values.
 * paintComponent asks for another repaint each time it runs, so new values show on the next pass
 * without the setters requesting one.
 */
package org.dalvaria.ui.component;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JPanel;

import org.dalvaria.runetek.api.commons.AWTUtil;
import org.dalvaria.runetek.api.component.tab.Magic;
import org.dalvaria.ui.commons.SwingResources;

public final class ProgressPanel extends JPanel {

	private int fillAmount;
	private String text = "";

	private static final Color BAR_COLOR = new Color(0x4F8C);

	/**
	 * The bar fills fillAmount * 3 pixels, with no range check. For example, 50 gives 150 px, and
	 * 100 gives 300 px, the full inner width of 304 - 4.
	 */
	public void setFillAmount(int amount) {
		this.fillAmount = amount;
	}

	public ProgressPanel() {
		setBackground(Color.BLACK);
		SwingResources.setStrictSize(this, 765, 503);
	}

	public void setText(String string) {
		this.text = string;
	}

	@Override
	protected void paintComponent(Graphics g) {
		final Color BLACK = Color.BLACK;
		g.setColor(BLACK);
		g.fillRect(0, 0, getWidth(), getHeight());

		// The bar sits at (220, 220) with a 304 by 34 outline, and a second outline one pixel
		// inside it is drawn in black.
		final int BAR_X = 220, BAR_Y = 220, MAX_BAR_WIDTH = 304, MAX_BAR_HEIGHT = 34;
		g.setColor(BAR_COLOR);
		g.drawRect(BAR_X, BAR_Y, MAX_BAR_WIDTH, MAX_BAR_HEIGHT);
		g.setColor(BLACK);
		g.drawRect(BAR_X + 1, BAR_Y + 1, MAX_BAR_WIDTH - 2, MAX_BAR_HEIGHT - 2);
		g.setColor(BAR_COLOR);
		g.fillRect(BAR_X + 2, BAR_Y + 2, fillAmount * 3, MAX_BAR_HEIGHT - 3);
		// Black area over the unfilled rest of the bar
		g.setColor(BLACK);
		// The black width is 300 - fillAmount * 3, so it shrinks as the fill grows and reaches 0
		// at 100.
		g.fillRect(BAR_X + fillAmount * 3, BAR_Y + 2,
				MAX_BAR_WIDTH - 4 - fillAmount * 3,
				MAX_BAR_HEIGHT - 3);

		// The caption is the text, a separator, the amount and a suffix.
		final String message = (new StringBuilder()).insert(0, text)
				.append(AWTUtil.decode("")).append(fillAmount).append(Magic.decode("")).toString();
		g.setColor(Color.WHITE);
		g.setFont(new Font(AWTUtil.decode(""), Font.BOLD, 12));
		// The baseline at y 242 lies inside the bar's 220 to 254 vertical span.
		g.drawString(message, 285, 242);

		repaint();
	}

}
