/*
 * Builds a Swing panel describing one component's data: a title with its slot, labels for its
 * value and count, a 32-column table of their bits, and one nested panel per child binding.
 * Everything stacks top to bottom in a BoxLayout, with each child left-aligned. For
 * ExtendedComponentData the table has a single row of count bits and the count label is left out.
 * Otherwise the table has two rows, value bits then count bits. Cells whose value and count bits
 * differ get extra text in their format string.
 */
package org.dalvaria.ui.interfaceinspector;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import org.dalvaria.loader.Hooks;
import org.dalvaria.runetek.api.component.InterfaceConfig;

public final class InterfaceInfoPanel extends JPanel {
	/**
	 * Exactly 32 header entries, one per table column, matching the 32 cells per row that the
	 * constructor fills.
	 */
	private static final String[] columnNames = {InterfaceConfig.decrypt(""), Hooks.decode(""),
			InterfaceConfig.decrypt(""), Hooks.decode(""), InterfaceConfig.decrypt(""), Hooks.decode(""),
			InterfaceConfig.decrypt(""), Hooks.decode(""), InterfaceConfig.decrypt(""), Hooks.decode(""),
			InterfaceConfig.decrypt(""), Hooks.decode(""), InterfaceConfig.decrypt(""), Hooks.decode(""),
			InterfaceConfig.decrypt(""), Hooks.decode(""), InterfaceConfig.decrypt(""), Hooks.decode(""),
			InterfaceConfig.decrypt(""), Hooks.decode(""), InterfaceConfig.decrypt(""), Hooks.decode(""),
			InterfaceConfig.decrypt(""), Hooks.decode(""), InterfaceConfig.decrypt(""), Hooks.decode(""),
			InterfaceConfig.decrypt(""), Hooks.decode(""), InterfaceConfig.decrypt(""), Hooks.decode(""),
			InterfaceConfig.decrypt(""), Hooks.decode("")};

	public InterfaceInfoPanel(final ComponentData data) {
		super();
		EmptyBorder border = new EmptyBorder(10, 10, 10, 10);
		this.setBorder(border);
		this.setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));

		this.setPreferredSize(new Dimension(600, 160));

		// toBinaryString drops leading zeros, so these strings can be shorter than 32 characters;
		// a negative int yields all 32 bits.
		String valueBits = Integer.toBinaryString(data.getValue());
		String countBits = Integer.toBinaryString(data.getCount());

		String[][] rows;
		if (!(data instanceof ExtendedComponentData)) {
			rows = new String[2][32];
		} else {
			rows = new String[1][32];
		}
		int bit = 0;

		// One cell per bit, the most significant bit in the first column
		while (bit < 32) {
			char valueBit, countBit;

			// The loop counts bits from the least significant end and pads with '0' past the
			// string's length. For value 5 ("101"), bit 0 reads index 2 ('1') into column 31, and
			// bit 3 is padded '0' in column 28.
			if (bit + 1 > valueBits.length()) {
				valueBit = '0';
			} else {
				valueBit = valueBits.charAt(valueBits.length() - 1 - bit);
			}

			if (bit + 1 > countBits.length()) {
				countBit = '0';
			} else {
				countBit = countBits.charAt(countBits.length() - 1 - bit);
			}

			StringBuilder formatBuilder = new StringBuilder(InterfaceConfig.decrypt(""));

			// The two conditional pieces wrap the middle piece only for differing bits, so the
			// finished format string marks cells where value and count disagree.
			if (valueBit != countBit) {
				formatBuilder.append(Hooks.decode(""));
			}

			formatBuilder.append(InterfaceConfig.decrypt(""));

			if (valueBit != countBit) {
				formatBuilder.append(Hooks.decode(""));
			}

			formatBuilder.append(InterfaceConfig.decrypt(""));

			final String cellFormat = formatBuilder.toString();

			if (!(data instanceof ExtendedComponentData)) {
				// The extended case still compares against the value bit, so its single row of
				// count bits keeps those marks.
				rows[1][31 - bit] = String.format(cellFormat, countBit);
				rows[0][31 - bit] = String.format(cellFormat, valueBit);
			} else {
				rows[0][31 - bit] = String.format(cellFormat, countBit);
			}

			bit++;
		}

		final DefaultTableModel tableModel = new DefaultTableModel(rows, InterfaceInfoPanel.columnNames);

		final JTable table = new JTable(tableModel);
		// The returned size is discarded.
		table.getPreferredSize();

		// Registered for Object.class, so every cell is centred both ways.
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();

		renderer.setHorizontalAlignment(SwingConstants.CENTER);
		renderer.setVerticalAlignment(SwingConstants.CENTER);
		table.setDefaultRenderer(Object.class, renderer);

		JLabel title = new JLabel(Hooks.decode("") + data.getSlot());
		EmptyBorder titleBorder = new EmptyBorder(0, 0, 10, 0);
		title.setBorder(titleBorder);
		title.setAlignmentX(0.0f);
		add(title);

		JLabel valueLabel = new JLabel();

		if (data instanceof ExtendedComponentData) {
			valueLabel.setText(InterfaceConfig.decrypt("") + data.getValue());
		} else {
			valueLabel.setText(Hooks.decode("") + data.getValue());
		}

		valueLabel.setAlignmentX(0.0f);
		add(valueLabel);

		// A difference of zero or more gets an extra prefix piece; a negative one already carries
		// its minus sign. For count 7 and value 5 it is 2; for count 3 and value 5 it is -2.
		int difference = data.getCount() - data.getValue();
		JLabel countLabel = new JLabel(InterfaceConfig.decrypt("") + data.getCount()
		+ Hooks.decode("") + (difference >= 0 ? InterfaceConfig.decrypt("") : "") + difference + Hooks.decode(""));

		countLabel.setAlignmentX(0.0f);

		countLabel.setBorder(new EmptyBorder(0, 0, 10, 0));

		// The count label is always built but only added in the non-extended layout.
		if (!(data instanceof ExtendedComponentData)) {
			add(countLabel);
		}

		JLabel extendedTitle = new JLabel(InterfaceConfig.decrypt(""));
		EmptyBorder extendedTitleBorder = new EmptyBorder(0, 0, 5, 0);
		extendedTitle.setBorder(extendedTitleBorder);
		extendedTitle.setAlignmentX(0.0f);
		add(extendedTitle);

		final JScrollPane tablePanel = new JScrollPane(table);
		tablePanel.setAlignmentX(0.0f);
		EmptyBorder tableBorder = new EmptyBorder(1, 1, 10, 1);
		tablePanel.setBorder(tableBorder);
		add(tablePanel);

		// A null or empty bindings array skips the whole child section.
		if (data.getBindings() != null && data.getBindings().length > 0) {
			final String bindingsFormat = Hooks.decode("");
			// The count is wrapped in an Object[] so String.format receives it as its one
			// argument.
			Object[] formatArgs = new Object[1];
			formatArgs[0] = data.getBindings().length;

			JLabel childBindings = new JLabel(String.format(bindingsFormat, formatArgs));
			childBindings.setAlignmentX(0.0f);
			EmptyBorder bindingsBorder = new EmptyBorder(0, 5, 5, 0);
			childBindings.setBorder(bindingsBorder);
			add(childBindings);

			JPanel container = new JPanel(new FlowLayout(FlowLayout.LEFT, 15, 5));
			EmptyBorder containerBorder = new EmptyBorder(0, 10, 0, 20);
			container.setBorder(containerBorder);

			// Children appear in array order, wrapping left to right with 15-pixel horizontal and
			// 5-pixel vertical gaps.
			for (final ChildComponent child : data.getBindings()) {
				container.add(new VarpbitInfoPanel(child));
			}

			container.setAlignmentX(0.0f);
			add(container);
		}
	}
}
