package org.dalvaria.ui.welcome;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows the user's session information, a line for each label.
 */
public class WelcomeFrame extends JFrame {

    private final JLabel headerLabel = new JLabel();
    private final JLabel subtitleLabel = new JLabel();
    private final JLabel bodyLabel = new JLabel();
    private final JLabel tooltipLabel = new JLabel();
    private final JLabel buttonLabel = new JLabel();
    private final JLabel footerLabel = new JLabel();

    public WelcomeFrame() {
        JPanel content = new JPanel();
        content.setLayout(new BoxLayout(content, BoxLayout.PAGE_AXIS));
        // A 10 pixel margin on every side.
        content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        // The labels appear top to bottom in this order. Callers fill them in through the getters.
        for (JLabel label : new JLabel[]{headerLabel, subtitleLabel, bodyLabel, tooltipLabel, buttonLabel,
                footerLabel}) {
            content.add(label);
        }
        setContentPane(content);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // The size is fixed and the frame is not packed, so longer text doesn't make it grow.
        setSize(360, 160);
    }

    public JLabel getHeaderLabel() {
        return headerLabel;
    }

    public JLabel getSubtitleLabel() {
        return subtitleLabel;
    }

    public JLabel getBodyLabel() {
        return bodyLabel;
    }

    public JLabel getTooltipLabel() {
        return tooltipLabel;
    }

    public JLabel getButtonLabel() {
        return buttonLabel;
    }

    public JLabel getFooterLabel() {
        return footerLabel;
    }
}
