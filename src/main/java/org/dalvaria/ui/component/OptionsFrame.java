/*
 * Builds a settings window that reads and writes the static settings of Projection: a tick delay
 * slider, two rendering check boxes and a button that steps through modes. Each control takes its
 * starting state from Projection when the frame is built and writes straight back on change, so
 * the frame keeps no copy of the settings. The button's branches change Projection first and then
 * read the values back into the controls, so the widgets show whatever Projection ends up with.
 * Decoration is queued through BotTitlePane.decorate and is not done in place.
 */
package org.dalvaria.ui.component;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;

import org.codec.text.catalog.UrlCatalog;
import org.naming.scheme.SchemeNameDecoder;
import org.dalvaria.runetek.api.scene.Projection;

public final class OptionsFrame extends JFrame {

    public OptionsFrame() {
        setTitle(SchemeNameDecoder.decode(""));
        // Hiding keeps this instance and its listeners, so display can show it again with the
        // controls as they were left.
        setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        setLayout(new BorderLayout());

        JPanel tickDelayPanel = new JPanel();
        tickDelayPanel.setLayout(new BorderLayout());
        JLabel delayLabel = new JLabel(UrlCatalog.decode(""));
        // The range is 0 to 200 and the starting value is 0.
        JSlider tickDelaySlider = new JSlider(0, 200, 0);
        // A negative delay is shown as 0, and the slider's model clamps a value above 200 to 200.
        tickDelaySlider.setValue(Projection.getTickDelay() >= 0
                ? Projection.getTickDelay() : 0);
        tickDelaySlider.setPaintTicks(true);
        tickDelaySlider.setPaintLabels(true);
        tickDelaySlider.setMajorTickSpacing(40);
        tickDelaySlider.setOrientation(SwingConstants.HORIZONTAL);
        // This fires on every change, including while dragging and after the button's setValue
        // calls, so those calls also write the slider value back to Projection.
        tickDelaySlider.addChangeListener(event -> Projection.setTickDelay(tickDelaySlider.getValue()));
        tickDelayPanel.add(delayLabel, SchemeNameDecoder.decode(""));
        tickDelayPanel.add(tickDelaySlider, UrlCatalog.decode(""));

        // A checked box means the rendering is turned off
        JPanel renderingPanel = new JPanel();
        renderingPanel.setLayout(new BorderLayout());
        JCheckBox modelRendering = new JCheckBox(SchemeNameDecoder.decode(""));
        // The box is inverted: selecting it turns model rendering off.
        modelRendering.setSelected(!Projection.isModelRenderingEnabled());
        modelRendering.addActionListener(event -> Projection.setModelRenderingEnabled(!modelRendering.isSelected()));
        JCheckBox landscapeRendering = new JCheckBox(UrlCatalog.decode(""));
        landscapeRendering.setSelected(!Projection.isLandscapeRenderingEnabled());
        landscapeRendering.addActionListener(event -> Projection.setLandscapeRenderingEnabled(!landscapeRendering.isSelected()));
        renderingPanel.add(modelRendering, SchemeNameDecoder.decode(""));
        renderingPanel.add(landscapeRendering, UrlCatalog.decode(""));

        add(tickDelayPanel, SchemeNameDecoder.decode(""));
        add(renderingPanel, UrlCatalog.decode(""));

        JButton optimizeButton = new JButton(SchemeNameDecoder.decode(""));
        // The label text chooses the branch, and the branches are tested in order so the first
        // match wins. Each branch relabels the button so the next click takes a different step,
        // and text that matches no branch makes the click do nothing.
        optimizeButton.addActionListener(event -> {
            if (optimizeButton.getText().equals(SchemeNameDecoder.decode(""))) {
                // Low CPU mode can change the rendering flags and the delay, so all three controls
                // are read back from Projection afterwards.
                Projection.setLowCPUMode(true);
                optimizeButton.setText(UrlCatalog.decode(""));
                modelRendering.setSelected(!Projection.isModelRenderingEnabled());
                landscapeRendering.setSelected(!Projection.isLandscapeRenderingEnabled());
                tickDelaySlider.setValue(Projection.getTickDelay());
            } else if (optimizeButton.getText().equals(SchemeNameDecoder.decode(""))) {
                optimizeButton.setText(UrlCatalog.decode(""));
                // 90 is inside the slider's 0 to 200 range, and the setValue call below makes the
                // slider listener write the same 90 again.
                Projection.setTickDelay(90);
                modelRendering.setSelected(!Projection.isModelRenderingEnabled());
                landscapeRendering.setSelected(!Projection.isLandscapeRenderingEnabled());
                tickDelaySlider.setValue(Projection.getTickDelay());
            } else if (optimizeButton.getText().equals(SchemeNameDecoder.decode(""))) {
                optimizeButton.setText(UrlCatalog.decode(""));
                Projection.setLowCPUMode(false);
                modelRendering.setSelected(!Projection.isModelRenderingEnabled());
                landscapeRendering.setSelected(!Projection.isLandscapeRenderingEnabled());
                tickDelaySlider.setValue(Projection.getTickDelay());
            }
        });
        add(optimizeButton, UrlCatalog.decode(""));

        BotTitlePane.decorate(this);

        // pack sizes the frame to its preferred size before resizing is locked, and a null
        // reference centres it on the screen.
        pack();
        setResizable(false);
        setLocationRelativeTo(null);
    }

    public void display() {
        setVisible(true);
    }

}
