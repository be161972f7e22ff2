/*
 * Shows one alimony payment from accumulated income: the alimentando's CPF and name, and the
 * amount. When the payment has no CPF, it adds a combo to choose an alimentando from
 * ContasCadastradas.listaAlimentandosRendAcm(). A payment with a CPF is matched against the
 * declaration's alimentandos, and the match's CPF and name are copied into the item's selected
 * fields. The panel shows a red note and marks the item not to import when its CPF is missing from
 * the declaration, or when it has no CPF and the list is empty.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;


import classes.ContasCadastradas;
import java.awt.Color;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

import serpro.ppgd.gui.xbeans.autocomplete.JAutoCompleteEditAlfa;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.alimentandos.Alimentando;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPensaoAlimenticiaRendAcm;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.negocio.ElementoTabela;

public class PainelItemPensaoAlimenticiaRendAcm extends JPanel
{
	private static final long serialVersionUID = 1L;

	ItemPensaoAlimenticiaRendAcm itemRendAcm;

	/**
	 * Filled in the field initializer, before the constructor body runs; getValidaAlimentando
	 * reads it both for the chooser and for the note condition.
	 */
	private List<ElementoTabela> alimentandos = ContasCadastradas.listaAlimentandosRendAcm();

	JAutoCompleteEditAlfa campoAlimentando;

	private JLabel labelCpf;
	private JLabel labelNome;
	private JLabel labelObservacao;
	JLabel labelSelecioneAlimentando;
	private JLabel labelSeparador;
	private JLabel labelValorPago;
	private JPanel painelAlimentando;

	public PainelItemPensaoAlimenticiaRendAcm(ItemPensaoAlimenticiaRendAcm itemRendAcm, boolean ocultaSeparador)
	{
		this.itemRendAcm = itemRendAcm;
		// Must run first, because getTexts and getValidaAlimentando set text and visibility on the
		// labels and panel it creates.
		initComponents();

		getTexts(ocultaSeparador);
		getValidaAlimentando();
	}

	/**
	 * Overwrites the placeholders with HTML made of a bold caption plus the formatted value; the
	 * separator is hidden when ocultaSeparador is true.
	 */
	private void getTexts(boolean ocultaSeparador)
	{
		this.labelSeparador.setVisible(!ocultaSeparador);

		this.labelCpf.setText("<html><b>CPF do Alimentando:</b> " + this.itemRendAcm.getCpfAlimentando().formatado() + "</html>");
		this.labelNome.setText("<html><b>Nome do Alimentando:</b> " + this.itemRendAcm.getAlimentando().formatado() + "</html>");
		this.labelValorPago.setText("<html><b>Valor Pago:</b> R$ " + this.itemRendAcm.getValor().formatado() + "</html>");

	}

	/**
	 * With no CPF, the chooser appears only if the list has entries. With a CPF, the chooser is
	 * hidden, and a matching alimentando in the declaration fills the item's selected CPF and
	 * name; no match leaves those fields as they were.
	 */
	private void getValidaAlimentando()
	{
		if (this.itemRendAcm.getCpfAlimentando().isVazio())
		{
			if (this.alimentandos.size() > 0)
			{
				this.campoAlimentando.setDados(this.alimentandos);
				this.painelAlimentando.setVisible(true);
			}
			else
			{
				this.painelAlimentando.setVisible(false);
			}
		}
		else
		{
			Alimentando al = GerenciadorTelas.getDeclaracao().getAlimentandos().getAlimentandoByCpf(this.itemRendAcm.getCpfAlimentando().naoFormatado());
			if (al != null)
			{
				this.itemRendAcm.getCpfAlimentandoSelecionado().setConteudo(al.getCpf().naoFormatado());
				this.itemRendAcm.getNomeAlimentandoSelecionado().setConteudo(al.getNome().naoFormatado());
			}
			this.painelAlimentando.setVisible(false);
		}

		// The note shows in two cases: a CPF is given but is not among the declaration's
		// alimentandos, or there is no CPF and the list is empty. Example: a CPF that is present
		// and found gives false || false, so the note stays hidden and the import flag is left
		// alone.
		this.labelObservacao.setVisible(((!this.itemRendAcm.getCpfAlimentando().isVazio()) && (!GerenciadorTelas.getDeclaracao().getAlimentandos()
				.isExisteCPF(this.itemRendAcm.getCpfAlimentando().naoFormatado()))) || ((this.itemRendAcm.getCpfAlimentando().isVazio()) && (this.alimentandos.size() == 0)));

		// Only clears the import flag; nothing here sets it back to true.
		if (this.labelObservacao.isVisible()) this.itemRendAcm.setImportar(false);

		// Registered whichever branch ran, so it happens even when the chooser is hidden. The cast
		// on the next line expects the editor to be a JComboBox and throws a ClassCastException
		// otherwise.
		this.campoAlimentando.getInformacao().addObservador(new ObservadorAlimentandoSelecionado(this));
		((JComboBox) this.campoAlimentando.getComponenteEditor()).addItemListener(new ListenerIconeAlimentando(this));
	}

	/**
	 * Creates and styles the widgets, with placeholder texts that getTexts replaces. The chooser's
	 * caption is 27 pixels tall and its combo is 589 pixels wide.
	 */
	private void initComponents()
	{
		this.labelCpf = new JLabel();
		this.labelNome = new JLabel();
		this.labelValorPago = new JLabel();
		this.labelSeparador = new JLabel();
		this.labelObservacao = new JLabel();
		this.painelAlimentando = new JPanel();
		this.labelSelecioneAlimentando = new JLabel();
		this.campoAlimentando = new JAutoCompleteEditAlfa();

		setBackground(new Color(255, 255, 255));

		this.labelCpf.setFont(FontesUtil.FONTE_NORMAL);
		this.labelCpf.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.labelCpf.setText("<html><b>CPF do Alimentando:");
		this.labelCpf.setAlignmentY(0.0F);

		this.labelNome.setFont(FontesUtil.FONTE_NORMAL);
		this.labelNome.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.labelNome.setText("<html><b>Nome do Alimentando:");
		this.labelNome.setAlignmentY(0.0F);

		this.labelValorPago.setFont(FontesUtil.FONTE_NORMAL);
		this.labelValorPago.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.labelValorPago.setText("<html><b>Valor Pago:");
		this.labelValorPago.setAlignmentY(0.0F);

		this.labelSeparador.setFont(FontesUtil.FONTE_NORMAL);
		this.labelSeparador.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.labelSeparador.setText("                  ");
		this.labelSeparador.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, new Color(189, 189, 189)));

		this.labelObservacao.setFont(FontesUtil.FONTE_NORMAL);
		this.labelObservacao.setForeground(new Color(234, 84, 84));

		this.labelObservacao.setText("OBS: Este Pagamento de pensão alimentícia não será importado por não existir alimentando correspondente na declaração.");

		this.painelAlimentando.setBackground(new Color(255, 255, 255));
		this.painelAlimentando.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

		this.labelSelecioneAlimentando.setFont(FontesUtil.FONTE_NORMAL);
		this.labelSelecioneAlimentando.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		this.labelSelecioneAlimentando.setIcon(new ImageIcon(getClass().getResource("/icones/png16px/erro.png")));
		this.labelSelecioneAlimentando.setText("Selecione o Alimentando para esta Pensão Alimentícia:");
		this.labelSelecioneAlimentando.setAlignmentY(0.0F);

		GroupLayout painelAlimentandoLayout = new GroupLayout(this.painelAlimentando);
		this.painelAlimentando.setLayout(painelAlimentandoLayout);
		painelAlimentandoLayout.setHorizontalGroup(painelAlimentandoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelAlimentandoLayout
				.createSequentialGroup()
				.addGroup(painelAlimentandoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(this.labelSelecioneAlimentando).addComponent(this.campoAlimentando,
						GroupLayout.PREFERRED_SIZE, 589, GroupLayout.PREFERRED_SIZE))
				.addContainerGap(GroupLayout.DEFAULT_SIZE, 32767)));
		painelAlimentandoLayout.setVerticalGroup(painelAlimentandoLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(painelAlimentandoLayout.createSequentialGroup()
				.addComponent(this.labelSelecioneAlimentando, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
				.addComponent(this.campoAlimentando, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)));

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// Horizontally, CPF (234 pixels) and Nome (377) share a row with Valor Pago (184) beneath
		// them. The separator spans the full width, and the rest starts after a container gap; the
		// note is trailing-aligned and stretchable.
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(this.labelSeparador, GroupLayout.DEFAULT_SIZE, -1, 32767)
				.addGroup(layout.createSequentialGroup()
						.addContainerGap()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(this.painelAlimentando, GroupLayout.DEFAULT_SIZE, -1,
										32767)
								.addComponent(this.labelObservacao, GroupLayout.Alignment.TRAILING,
										-1, -1, 32767)
								.addGroup(layout.createSequentialGroup()
										.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addGroup(
														layout.createSequentialGroup()
																.addComponent(this.labelCpf, GroupLayout.PREFERRED_SIZE, 234,
																		GroupLayout.PREFERRED_SIZE)
																.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
																.addComponent(this.labelNome, GroupLayout.PREFERRED_SIZE,
																		377, GroupLayout.PREFERRED_SIZE))
												.addComponent(this.labelValorPago, GroupLayout.PREFERRED_SIZE,
														184, GroupLayout.PREFERRED_SIZE))
										.addGap(0, 0, 32767)))));
		// From top to bottom: the CPF/Nome row, Valor Pago, the chooser, an 18-pixel gap, the
		// note, and a stretchable gap that keeps the separator at the bottom.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
				GroupLayout.Alignment.TRAILING,
				layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(this.labelCpf, GroupLayout.PREFERRED_SIZE, 16,
										GroupLayout.PREFERRED_SIZE)
								.addComponent(this.labelNome, GroupLayout.PREFERRED_SIZE, 16,
										GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(this.labelValorPago, GroupLayout.PREFERRED_SIZE, 16,
								GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(this.painelAlimentando, GroupLayout.PREFERRED_SIZE,
								GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addGap(18, 18, 18)
						.addComponent(this.labelObservacao)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, -1, 32767)
						.addComponent(this.labelSeparador)));
	}
}
