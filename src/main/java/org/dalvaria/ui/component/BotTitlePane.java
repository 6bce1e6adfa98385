/*
 * Decorates a Swing frame or dialog with a themed root-pane border and the shared window icon, and
 * does that work later on the event dispatch thread through decorate. decorate finds the window's
 * root pane, sets a Substance border on it and builds a title pane whose constructor installs the
 * icon. The hover and title helpers work only on the buttons or window passed to them and keep no
 * state.
 */
package org.dalvaria.ui.component;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JRootPane;

import org.pushingpixels.substance.internal.ui.SubstanceRootPaneUI;
import org.pushingpixels.substance.internal.utils.border.SubstanceBorder;
import org.dalvaria.DalvaRia;
import org.dalvaria.markup.Token;
import org.dalvaria.runetek.api.Worlds;

public final class BotTitlePane extends JMenuBar {

	/**
	 * Loaded once when the class initialises, with the resource path resolved relative to the
	 * DalvaRia class.
	 */
	private static final ImageIcon ICON = new ImageIcon(
			DalvaRia.class.getResource(Worlds.decode("")));

	private BotTitlePane(Window window) {
		window.setIconImage(ICON.getImage());
	}

	/**
	 * Each entry darkens the button's current colour and each exit brightens its current colour;
	 * the original colour is not stored.
	 */
	private void addHoverEffect(final JButton... buttons) {
		for(final JButton button : buttons) {
			button.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseEntered(MouseEvent event) {
					button.setForeground(button.getForeground().darker());
				}

				@Override
				public void mouseExited(MouseEvent event) {
					button.setForeground(button.getForeground().brighter());
				}
			});
		}
	}

	/**
	 * Any window that is neither a JFrame nor a JDialog gives the empty title.
	 */
	private String getTitle(Window window) {
		String title = "";
		if (window instanceof JFrame) {
			title = ((JFrame) window).getTitle();
		}
		if (window instanceof JDialog) {
			title = ((JDialog) window).getTitle();
		}

		return title;
	}

	public static void decorate(Window window) {
		// Queued rather than run in place, so callers on any thread may use it; the exception
		// below is raised on the event thread, not in the caller.
		EventQueue.invokeLater(() -> {
			JRootPane rootPane = null;
			if (window instanceof JFrame) {
				rootPane = ((JFrame) window).getRootPane();
			}
			if (window instanceof JDialog) {
				rootPane = ((JDialog) window).getRootPane();
			}
			// Only JFrame and JDialog yield a root pane here, so any other Window type is
			// rejected.
			if (rootPane == null) {
				throw new IllegalStateException(Token.decodeString(""));
			}
			rootPane.setBorder(new SubstanceBorder(0.1f));
			SubstanceRootPaneUI rootPaneUI = (SubstanceRootPaneUI) rootPane.getUI();
			BotTitlePane pane = new BotTitlePane(window);
		});
	}

}
