package org.dalvaria.ui.overlay;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.dalvaria.runetek.adapter.component.InterfaceComponent;
import org.dalvaria.runetek.api.Game;
import org.dalvaria.runetek.api.component.Interfaces;
import org.dalvaria.runetek.event.listeners.RenderListener;
import org.dalvaria.runetek.event.types.RenderEvent;
import org.dalvaria.ui.component.BotTitlePane;

/**
 * The interface explorer: the open interfaces as a tree of their components, the selected component's details, and
 * its bounds outlined on the game canvas while the window is open.
 */
public final class DebugFrame extends JFrame implements RenderListener {

    private final DefaultMutableTreeNode root = new DefaultMutableTreeNode("Open interfaces");
    /**
     * A component shows as group:child, with :index added only when its component index isn't -1.
     * The root and group nodes show their own text.
     */
    private final JTree tree = new JTree(root) {
        @Override
        public String convertValueToText(Object value, boolean selected, boolean expanded, boolean leaf, int row,
                boolean hasFocus) {
            Object node = ((DefaultMutableTreeNode) value).getUserObject();
            if (node instanceof InterfaceComponent) {
                InterfaceComponent component = (InterfaceComponent) node;
                return component.getGroupIndex() + ":" + component.getChildIndex()
                        + (component.getComponentIndex() == -1 ? "" : ":" + component.getComponentIndex());
            }
            return String.valueOf(node);
        }
    };
    private final JTextArea details = new JTextArea();
    /**
     * Volatile so notify sees the latest selection from the tree listener without locking.
     */
    private volatile InterfaceComponent selected;

    public DebugFrame() {
        super("Interface explorer");
        details.setEditable(false);
        tree.addTreeSelectionListener(e -> {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
            selected = node != null && node.getUserObject() instanceof InterfaceComponent
                    ? (InterfaceComponent) node.getUserObject() : null;
            // Selecting the root or a group node clears the details and stops the outline.
            details.setText(selected == null ? "" : describe(selected));
        });
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree),
                new JScrollPane(details));
        split.setPreferredSize(new Dimension(640, 400));
        split.setDividerLocation(200);
        JButton refresh = new JButton("Refresh");
        refresh.addActionListener(e -> refresh());
        add(split, BorderLayout.CENTER);
        add(refresh, BorderLayout.SOUTH);
        // Disposing fires windowClosed, which deregisters the frame so it stops drawing once it is
        // closed.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                Game.getEventDispatcher().deregister(DebugFrame.this);
            }
        });
        pack();
        BotTitlePane.decorate(this);
        setLocationRelativeTo(null);
        // The tree is filled before the frame is registered for render events.
        refresh();
        Game.getEventDispatcher().register(this);
    }

    private void refresh() {
        // Each refresh rebuilds the whole tree from the interfaces open at that moment.
        root.removeAllChildren();
        // Without a client the tree is left with only the root.
        if (Game.getClient() != null) {
            for (int group : Interfaces.getOpen()) {
                DefaultMutableTreeNode groupNode = new DefaultMutableTreeNode("Group " + group);
                for (InterfaceComponent component : Interfaces.get(group)) {
                    addComponent(groupNode, component);
                }
                root.add(groupNode);
            }
        }
        ((DefaultTreeModel) tree.getModel()).reload();
    }

    private void addComponent(DefaultMutableTreeNode parent, InterfaceComponent component) {
        // A null component is skipped together with everything that would hang under it.
        if (component == null) {
            return;
        }
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(component);
        for (InterfaceComponent child : component.getChildren()) {
            addComponent(node, child);
        }
        parent.add(node);
    }

    private static String describe(InterfaceComponent component) {
        Rectangle bounds = component.getBounds();
        return "Id: " + component.getId()
                + "\nName: " + component.getName()
                + "\nText: " + component.getText()
                + "\nActions: " + String.join(", ", component.getActions())
                + "\nItem: " + component.getItemId() + " x" + component.getItemStackSize()
                + "\nConfig: " + component.getConfig()
                + "\nVisible: " + component.isVisible()
                + "\nBounds: " + bounds.x + ", " + bounds.y + ", " + bounds.width + "x" + bounds.height;
    }

    @Override
    public void notify(RenderEvent e) {
        // Read once, so the check and the drawing use the same component even if the selection
        // changes meanwhile.
        InterfaceComponent component = selected;
        // Hidden components get no outline. Bounds are read on every frame, so the outline follows
        // the component.
        if (component != null && component.isVisible()) {
            Rectangle bounds = component.getBounds();
            e.getSource().setColor(Color.GREEN);
            e.getSource().drawRect(bounds.x, bounds.y, bounds.width, bounds.height);
        }
    }
}
