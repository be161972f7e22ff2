/*
 * Builds the calculator keypad panel: twenty-four CalcButton keys and a memory label placed on a
 * six-column, five-row GridBagLayout. Each key's text is set through CalcButton.setText, which
 * also picks its keyboard shortcut, so a key's text and shortcut go together. The panel keeps no
 * calculation state. addButtonListener hands one listener to every key, and because a JButton with
 * no explicit action command reports its text as the command, that listener can tell keys apart by
 * strings such as "7", "X" or "M+". getMemoryLabel gives callers the label shown in the top row.
 */
package serpro.ppgd.irpf.gui.util.calc;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import serpro.ppgd.infraestrutura.util.FontesUtil;

public class TecladoForm extends JPanel {
	private static final long serialVersionUID = 1L;
	/**
	 * One field per key; the grid cell of each is fixed in the constructor, not by the order of
	 * these fields.
	 */
	private CalcButton zero;
	private CalcButton one;
	private CalcButton two;
	private CalcButton three;
	private CalcButton four;
	private CalcButton five;
	private CalcButton six;
	private CalcButton seven;
	private CalcButton eight;
	private CalcButton nine;
	private CalcButton clear;
	private CalcButton correct;
	private CalcButton divide;
	private CalcButton equals;
	private CalcButton memoryClear;
	private CalcButton memoryRecall;
	private CalcButton add;
	private CalcButton negate;
	private CalcButton memoryAdd;
	private CalcButton memorySubtract;
	private CalcButton subtract;
	private CalcButton multiply;
	private CalcButton transfer;
	private CalcButton comma;
	/**
	 * Sits in row 0 above digit column 2; the constructor sets its text to "M".
	 */
	private JLabel memoryLabel;

	/**
	 * Creates every component before it configures and adds any of them, so no field is null when
	 * a later block uses it. The add order below differs from the visual order, because each cell
	 * comes from its gridx and gridy and not from when it was added.
	 */
	public TecladoForm() {
		zero = new CalcButton();
		one = new CalcButton();
		two = new CalcButton();
		three = new CalcButton();
		four = new CalcButton();
		five = new CalcButton();
		six = new CalcButton();
		seven = new CalcButton();
		eight = new CalcButton();
		nine = new CalcButton();
		clear = new CalcButton();
		correct = new CalcButton();
		divide = new CalcButton();
		equals = new CalcButton();
		memoryClear = new CalcButton();
		memoryRecall = new CalcButton();
		add = new CalcButton();
		negate = new CalcButton();
		memoryAdd = new CalcButton();
		memorySubtract = new CalcButton();
		subtract = new CalcButton();
		multiply = new CalcButton();
		transfer = new CalcButton();
		comma = new CalcButton();
		memoryLabel = new JLabel();
		// These settings apply to the panel itself; giving the same 275 by 200 size as both
		// minimum and preferred asks a parent layout to keep the keypad at that size even when
		// space is short.
		this.setBackground(new Color(220, 236, 244));
		this.setBorder(null);
		this.setMinimumSize(new Dimension(275, 200));
		this.setPreferredSize(new Dimension(275, 200));
		this.setLayout(new GridBagLayout());
		// Digits use the darker foreground (0, 74, 106). Operators, Transportar, AC and = use the
		// lighter blue (27, 140, 194), which sets the two kinds of keys apart.
		seven.setForeground(new Color(0, 74, 106));
		// Setting the text here also binds the main-row 7 key and NUMPAD7 to this button through
		// CalcButton.setText.
		seven.setText("7");
		seven.setToolTipText("7");
		seven.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		// Cell (0,1) is column 0, row 1, the first digit row under the top row. fill BOTH
		// stretches the button past its 20 by 20 preferred size, weights of 1.0 share spare space
		// evenly among cells, and the 2-pixel insets leave a gap between keys.
		GridBagConstraints gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 0;
		gridBagConstraint.gridy = 1;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(seven, gridBagConstraint);
		// Rows 1 to 3 hold 7-8-9, 4-5-6 and 1-2-3 in columns 0 to 2, the usual keypad order with 1
		// at the bottom.
		one.setForeground(new Color(0, 74, 106));
		one.setText("1");
		one.setToolTipText("1");
		one.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		// A fresh GridBagConstraints for each component stops settings such as gridwidth from
		// carrying over to the next key, since every field that was not reset would otherwise keep
		// its last value.
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 0;
		gridBagConstraint.gridy = 3;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(one, gridBagConstraint);
		four.setForeground(new Color(0, 74, 106));
		four.setText("4");
		four.setToolTipText("4");
		four.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 0;
		gridBagConstraint.gridy = 2;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(four, gridBagConstraint);
		zero.setForeground(new Color(0, 74, 106));
		zero.setText("0");
		zero.setToolTipText("0");
		zero.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 0;
		gridBagConstraint.gridy = 4;
		// gridwidth 2 makes 0 span columns 0 and 1 of row 4, which leaves column 2 of that row for
		// the comma.
		gridBagConstraint.gridwidth = 2;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(zero, gridBagConstraint);
		transfer.setForeground(new Color(27, 140, 194));
		// "Transportar" is one of the two multi-character texts that CalcButton binds to a key,
		// here the T key.
		transfer.setText("Transportar");
		transfer.setToolTipText("Tranportar valor para um campo númerico do Demonstrativo");
		transfer.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 3;
		gridBagConstraint.gridy = 0;
		// Spans columns 3 to 5 of row 0, the full width to the right of the memory label.
		gridBagConstraint.gridwidth = 3;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(transfer, gridBagConstraint);
		two.setForeground(new Color(0, 74, 106));
		two.setText("2");
		two.setToolTipText("2");
		two.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 1;
		gridBagConstraint.gridy = 3;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(two, gridBagConstraint);
		eight.setForeground(new Color(0, 74, 106));
		eight.setText("8");
		eight.setToolTipText("8");
		eight.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 1;
		gridBagConstraint.gridy = 1;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(eight, gridBagConstraint);
		five.setForeground(new Color(0, 74, 106));
		five.setText("5");
		five.setToolTipText("5");
		five.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 1;
		gridBagConstraint.gridy = 2;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(five, gridBagConstraint);
		three.setForeground(new Color(0, 74, 106));
		three.setText("3");
		three.setToolTipText("3");
		three.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 2;
		gridBagConstraint.gridy = 3;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(three, gridBagConstraint);
		nine.setForeground(new Color(0, 74, 106));
		nine.setText("9");
		nine.setToolTipText("9");
		nine.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 2;
		gridBagConstraint.gridy = 1;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(nine, gridBagConstraint);
		comma.setForeground(new Color(0, 74, 106));
		// Setting "," binds both the comma key and the numeric keypad separator; CalcButton picks
		// that separator's key code by operating system.
		comma.setText(",");
		comma.setToolTipText("Vírgula");
		comma.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 2;
		gridBagConstraint.gridy = 4;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(comma, gridBagConstraint);
		six.setForeground(new Color(0, 74, 106));
		six.setText("6");
		six.setToolTipText("6");
		six.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 2;
		gridBagConstraint.gridy = 2;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(six, gridBagConstraint);
		subtract.setForeground(new Color(27, 140, 194));
		// "-" is bound to both the keypad SUBTRACT key and the main-row MINUS key.
		subtract.setText("-");
		subtract.setToolTipText("Subtrair");
		subtract.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 3;
		gridBagConstraint.gridy = 3;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(subtract, gridBagConstraint);
		// Column 3 holds the four arithmetic operators, from top to bottom /, X, - and +.
		divide.setForeground(new Color(27, 140, 194));
		// "/" is bound to the typed '/' character rather than to a key code.
		divide.setText("/");
		divide.setToolTipText("Dividir");
		divide.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 3;
		gridBagConstraint.gridy = 1;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(divide, gridBagConstraint);
		add.setForeground(new Color(27, 140, 194));
		// "+" is bound to the keypad ADD key and to Shift together with the equals key.
		add.setText("+");
		add.setToolTipText("Somar");
		add.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 3;
		gridBagConstraint.gridy = 4;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(add, gridBagConstraint);
		multiply.setForeground(new Color(27, 140, 194));
		// The key shows "X", but CalcButton binds it to the typed '*' character, so the visible
		// text and the keyboard character differ; the action command a listener sees is still "X".
		multiply.setText("X");
		multiply.setToolTipText("Multiplicar");
		multiply.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 3;
		gridBagConstraint.gridy = 2;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(multiply, gridBagConstraint);
		// Column 4 holds the memory keys MC, MR, M- and M+ in rows 1 to 4. Their texts are two
		// characters long, so CalcButton gives them no keyboard shortcut.
		memorySubtract.setForeground(new Color(0, 74, 106));
		memorySubtract.setText("M-");
		memorySubtract.setToolTipText("Guardar valor com sinal negativo na memória");
		memorySubtract.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 4;
		gridBagConstraint.gridy = 3;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(memorySubtract, gridBagConstraint);
		memoryClear.setForeground(new Color(0, 74, 106));
		memoryClear.setText("MC");
		memoryClear.setToolTipText("Limpar a memória");
		memoryClear.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		// This cell sets no weighty, so it takes the default of 0. Row 1 still grows vertically
		// because the other cells in that row carry a weighty of 1.0, and GridBagLayout uses the
		// largest weight in a row.
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 4;
		gridBagConstraint.gridy = 1;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(memoryClear, gridBagConstraint);
		memoryAdd.setForeground(new Color(0, 74, 106));
		memoryAdd.setText("M+");
		memoryAdd.setToolTipText("Guardar valor com sinal positivo na memória");
		memoryAdd.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 4;
		gridBagConstraint.gridy = 4;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(memoryAdd, gridBagConstraint);
		memoryRecall.setForeground(new Color(0, 74, 106));
		memoryRecall.setText("MR");
		memoryRecall.setToolTipText("Recuperar valor da memória");
		memoryRecall.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 4;
		gridBagConstraint.gridy = 2;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(memoryRecall, gridBagConstraint);
		// Column 5 holds AC, CE, +/- and =. Only AC and = get shortcuts, because "CE" and "+/-"
		// are neither single characters nor one of the named texts.
		negate.setForeground(new Color(0, 74, 106));
		negate.setText("+/-");
		negate.setToolTipText("Mudar o sinal");
		negate.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 5;
		gridBagConstraint.gridy = 3;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(negate, gridBagConstraint);
		clear.setForeground(new Color(27, 140, 194));
		// "AC" is bound to the Escape key.
		clear.setText("AC");
		clear.setToolTipText("Reiniciar conta");
		clear.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 5;
		gridBagConstraint.gridy = 1;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(clear, gridBagConstraint);
		equals.setForeground(new Color(27, 140, 194));
		// "=" is bound to both Enter and the equals key, so pressing Enter anywhere in the focused
		// window presses this button.
		equals.setText("=");
		equals.setToolTipText("Resultado");
		equals.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 5;
		gridBagConstraint.gridy = 4;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(equals, gridBagConstraint);
		correct.setForeground(new Color(0, 74, 106));
		correct.setText("CE");
		correct.setToolTipText("Corrigir");
		correct.setFont(FontesUtil.FONTE_TITULO_MAIOR);
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 5;
		gridBagConstraint.gridy = 2;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.ipadx = 1;
		gridBagConstraint.ipady = 1;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(correct, gridBagConstraint);
		// The memory label sits in column 2 of row 0, just left of Transportar; columns 0 and 1 of
		// that row stay empty.
		memoryLabel.setForeground(new Color(27, 140, 194));
		memoryLabel.setHorizontalAlignment(SwingConstants.CENTER);
		memoryLabel.setText("M");
		memoryLabel.setBorder(BorderFactory.createEtchedBorder());
		// Unlike the buttons, the label sets no weightx and no internal padding. Its column's
		// share of extra width therefore comes from the digit keys in the same column.
		gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.gridx = 2;
		gridBagConstraint.gridy = 0;
		gridBagConstraint.fill = GridBagConstraints.BOTH;
		gridBagConstraint.weighty = 1.0;
		gridBagConstraint.insets = new Insets(2, 2, 2, 2);
		this.add(memoryLabel, gridBagConstraint);
	}

	/**
	 * Adds the same listener to all 24 keys. Keyboard shortcuts call doClick, which fires these
	 * listeners too, so typed and clicked keys reach the listener the same way. Calling this twice
	 * with one listener registers it twice, and each press then notifies it twice. The memory
	 * label is a JLabel and gets no listener.
	 */
	public final void addButtonListener(ActionListener actionListener) {
		zero.addActionListener(actionListener);
		one.addActionListener(actionListener);
		two.addActionListener(actionListener);
		three.addActionListener(actionListener);
		four.addActionListener(actionListener);
		five.addActionListener(actionListener);
		six.addActionListener(actionListener);
		seven.addActionListener(actionListener);
		eight.addActionListener(actionListener);
		nine.addActionListener(actionListener);
		clear.addActionListener(actionListener);
		correct.addActionListener(actionListener);
		divide.addActionListener(actionListener);
		equals.addActionListener(actionListener);
		memoryClear.addActionListener(actionListener);
		memoryRecall.addActionListener(actionListener);
		add.addActionListener(actionListener);
		negate.addActionListener(actionListener);
		memoryAdd.addActionListener(actionListener);
		memorySubtract.addActionListener(actionListener);
		subtract.addActionListener(actionListener);
		multiply.addActionListener(actionListener);
		transfer.addActionListener(actionListener);
		comma.addActionListener(actionListener);
	}

	/**
	 * Returns the same label instance the constructor placed in the grid, so any change made to it
	 * shows on the panel.
	 */
	public final JLabel getMemoryLabel() {
		return memoryLabel;
	}
}
