/*
 * Draws a titled section frame: the inner border is drawn shifted down, and the title component
 * `target` is stamped over its top edge at `offsetX`. Painting records the title's area in
 * `bounds`. The mouse handlers use `bounds` to turn mouse events on the host component into events
 * for the title, shifted into the title's own coordinates. `hovered` tracks the pointer so that
 * enter and exit events are made once per crossing. Until the first paint sets `bounds`, mouse
 * input is ignored.
 */
package org.dalvaria.ui.dialog.border;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

public class SectionBorder implements Border, MouseListener, MouseMotionListener, SwingConstants {

   /**
    * Drawn only through SwingUtilities.paintComponent, and reached by mouse input only through
    * dispatchMouse.
    */
   private Component target;
   /**
    * Gap in pixels between the left edge and the title, used both when painting and when
    * translating event x, so the two stay aligned.
    */
   private int offsetX = 5;
   // Area covered by the title component, set when the border is painted
   private Rectangle bounds;
   private boolean hovered = false;
   private Border innerBorder;
   private JComponent component;

   /**
    * Mouse coordinates arrive from `component` but are tested against `bounds`, which is measured
    * from the painted component's origin, so both should be the same component.
    */
   public SectionBorder(Component target, JComponent component, Border innerBorder) {
      this.target = target;
      this.component = component;
      this.innerBorder = innerBorder;
      component.addMouseListener(this);
      component.addMouseMotionListener(this);
   }

   @Override
   public boolean isBorderOpaque() {
      return (0 ^ 0xb568698 | 0xb568698) != 0;
   }

   @Override
   public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
      Insets sectInsets = innerBorder.getBorderInsets(c);
      Insets insets = getBorderInsets(c);
      // Centres the inner border's top edge on the title: with an inner top inset of 2 and a title
      // height of 20, the insets top is 20 and the offset is (20-2)/2 = 9.
      int offset = (insets.top - sectInsets.top) / 2;
      innerBorder.paintBorder(c, g, x, y + offset, width, height
              - offset);

      Dimension prefSize = target.getPreferredSize();
      // The passed x and y are ignored, so the title sits at (offsetX, 0) in the component's
      // coordinates.
      this.bounds = new Rectangle(offsetX, 0, prefSize.width, prefSize.height);
      // The cast fails with ClassCastException if the bordered component is not a Container.
      SwingUtilities.paintComponent(g, target, (Container) c, this.bounds);
   }

   @Override
   public Insets getBorderInsets(Component c) {
      Dimension prefSize = target.getPreferredSize();
      Insets insets = innerBorder.getBorderInsets(c);
      // Grows the top inset to fit the title, so content starts below it: an inner top of 2 with a
      // 20-pixel title gives 20.
      insets.top = Math.max(insets.top, prefSize.height);
      return insets;
   }

   @Override
   public void mousePressed(MouseEvent e) {
      handleMouse(e);
   }

   @Override
   public void mouseClicked(MouseEvent e) {
      handleMouse(e);
   }

   @Override
   public void mouseReleased(MouseEvent e) {
      handleMouse(e);
   }

   @Override
   public void mouseEntered(MouseEvent e) {
   }

   @Override
   public void mouseExited(MouseEvent e) {
      // Only sends an exit if an enter was sent, so the title never gets an unmatched exit.
      if (hovered) {
         hovered = false;
         dispatchMouse(e, MouseEvent.MOUSE_EXITED);
      }
   }

   @Override
   public void mouseDragged(MouseEvent e) {
   }

   @Override
   public void mouseMoved(MouseEvent e) {
      // No title area is known before the first paint.
      if (this.bounds == null) {
         return;
      }
      // The pointer has just crossed into the title: mark it hovered and send an enter.
      if (!hovered && this.bounds.contains(e.getX(), e.getY())) {
         hovered = (0 & 0x330aa82 ^ 0x2508b5d2) != 0;
         dispatchMouse(e, MouseEvent.MOUSE_ENTERED);
      } else if (hovered) {
         if (!this.bounds.contains(e.getX(), e.getY())) {
            hovered = false;
            dispatchMouse(e, MouseEvent.MOUSE_EXITED);
         } else {
            dispatchMouse(e, MouseEvent.MOUSE_MOVED);
         }
      }
   }

   /**
    * Forwards presses, clicks and releases with their original id, but only when they land inside
    * the title.
    */
   private void handleMouse(MouseEvent e) {
      if ((this.bounds != null) && (this.bounds.contains(e.getX(), e.getY()))) {
         dispatchMouse(e, e.getID());
      }
   }

   // Re-sends the event to the title component in its own coordinates
   private void dispatchMouse(MouseEvent e, int id) {
      Point pt = e.getPoint();
      pt.translate(-offsetX, 0);
      // Gives the title the size it was painted at, so its own event handling sees the same
      // geometry.
      target.setSize(this.bounds.width, this.bounds.height);
      // Example: a host point (25, 8) with offsetX 5 arrives at the title as (20, 8).
      target.dispatchEvent(new MouseEvent(target, id, e.getWhen(),
              e.getModifiers(), pt.x, pt.y, e.getClickCount(),
              e.isPopupTrigger(), e.getButton()));
      // The title is shown only through this border's painting, so the host must repaint for
      // changes to become visible.
      if (!target.isValid()) component.repaint();
   }
}
