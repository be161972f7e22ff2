/*
 * Swing form for editing one monthly entry (a Conta) of taxable income the holder received from
 * individuals. Its value, payer CPF and beneficiary CPF fields are bound to the entry's Informacao
 * objects, so typing writes straight into an entry already stored in the month's list. Two
 * checkboxes set the beneficiary CPF state through the static helpers at the end of the class,
 * which change this panel's shared fields (conta, contaOriginal, novoLancamento). save checks for
 * duplicates and returns to the month's list of entries. close discards a new entry or restores
 * the copy taken at construction. The "Incluir Novo" button validates the current entry and
 * rebinds the form to a fresh one in the same month.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.AnoBase;
import classes.Mensagens;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.infraestrutura.util.PainelCacher;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.rendpf.Conta;
import serpro.ppgd.irpf.rendpf.ContasMes;
import serpro.ppgd.negocio.Logico;

public class PainelAbaEscrituracaoDetalheTitular extends PainelAbaAb {

	/**
	 * The entry being edited, the same object held in the month's list. It is package-private and
	 * not final because incluirNovo swaps it for a new entry.
	 */
	Conta conta = null;
	/**
	 * Snapshot used by close to undo edits. It stays null for new entries, and incluirNovo resets
	 * it to null.
	 */
	private Conta contaOriginal = null;
	/**
	 * Month key used for three things: finding the month's list in the declaration, naming the
	 * month tab, and building the new entry's month/year.
	 */
	String mesEscrituracao;
	/**
	 * Chooses how close undoes changes: true removes conta from the month list, false puts
	 * contaOriginal back in its place.
	 */
	private boolean novoLancamento = false;
	boolean validando = false;
	private JButton botaoIncluirNovo;
	JCheckBox checkCpfNaoInformado;
	JCheckBox checkTitularEhBeneficiario;
	JEditCPF campoCpfBeneficiario;
	JEditCPF campoCpfTitular;
	JEditValor campoValor;
	private JLabel labelTituloLancamento;
	private JLabel labelValor;
	private JPanel painelExterno;
	private JPanel painelCampos;
	private JLabel labelBeneficiario;
	private JLabel labelCpfBeneficiario;
	private JLabel labelCpfTitular;
	private JLabel labelTitular;

	public PainelAbaEscrituracaoDetalheTitular(TabContentActions painelPai, Conta conta, String mesEscrituracao,
			boolean novoLancamento) {
		// Components must exist before atualizarCampos, because that method binds them to conta
		// and sets the checkboxes.
		super(painelPai);
		this.conta = conta;
		this.mesEscrituracao = mesEscrituracao;
		this.novoLancamento = novoLancamento;
		initComponents();

		atualizarCampos();

		checkTitularEhBeneficiario.addActionListener(new IndicadorTitularListener(this));
		checkCpfNaoInformado.addActionListener(new ValidacaoTitularListener(this));
		// A new entry needs no copy, because close simply removes it.
		if (!novoLancamento) {
			// Faz-se uma cópia da conta para possível recuperação ao cancelar
			contaOriginal = conta.obterCopia();
		}
		// The tooltip path doubles as the help key for this panel.
		PlataformaPPGD.getPlataforma().setHelpID(this, getTooltip());
	}

	private void initComponents() {

		labelTituloLancamento = new JLabel();
		painelExterno = new JPanel();
		painelCampos = new JPanel();
		labelValor = new JLabel();
		campoValor = new JEditValor();
		labelTitular = new JLabel();
		labelCpfTitular = new JLabel();
		campoCpfTitular = new JEditCPF();
		labelBeneficiario = new JLabel();
		labelCpfBeneficiario = new JLabel();
		campoCpfBeneficiario = new JEditCPF();
		checkTitularEhBeneficiario = new JCheckBox();
		checkCpfNaoInformado = new JCheckBox();
		botaoIncluirNovo = new JButton();

		setBackground(new Color(241, 245, 249));

		labelTituloLancamento.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		labelTituloLancamento.setForeground(new Color(0, 74, 106));
		labelTituloLancamento.setText("Dados do Lançamento");

		painelExterno.setBackground(new Color(255, 255, 255));
		painelExterno.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

		painelCampos.setBackground(new Color(255, 255, 255));
		painelCampos.setBorder(BorderFactory.createLineBorder(new Color(211, 222, 232)));

		labelValor.setFont(FontesUtil.FONTE_NORMAL);
		labelValor.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		labelValor.setText("Valor");

		labelTitular.setFont(FontesUtil.FONTE_NORMAL);
		labelTitular.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		labelTitular.setText("Titular do Pagamento");

		labelCpfTitular.setFont(FontesUtil.FONTE_NORMAL);
		labelCpfTitular.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		labelCpfTitular.setText("CPF");

		labelBeneficiario.setFont(FontesUtil.FONTE_NORMAL);
		labelBeneficiario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		labelBeneficiario.setText("Beneficiário do Serviço");

		labelCpfBeneficiario.setFont(FontesUtil.FONTE_NORMAL);
		labelCpfBeneficiario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		labelCpfBeneficiario.setText("CPF");

		checkTitularEhBeneficiario.setBackground(new Color(255, 255, 255));
		checkTitularEhBeneficiario.setFont(FontesUtil.FONTE_NORMAL);
		checkTitularEhBeneficiario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		checkTitularEhBeneficiario.setText("Titular do pagamento é o próprio beneficiário do serviço");

		checkCpfNaoInformado.setBackground(new Color(255, 255, 255));
		checkCpfNaoInformado.setFont(FontesUtil.FONTE_NORMAL);
		checkCpfNaoInformado.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		checkCpfNaoInformado.setText("CPF não informado");

		// The value field and the beneficiary CPF row share a non-resizable parallel group, so the
		// value field stretches to the width of that row.
		GroupLayout painelCamposLayout = new GroupLayout(painelCampos);
		painelCampos.setLayout(painelCamposLayout);
		painelCamposLayout.setHorizontalGroup(painelCamposLayout
				.createParallelGroup(GroupLayout.LEADING)
				.add(painelCamposLayout
						.createSequentialGroup()
						.addContainerGap()
						.add(painelCamposLayout
								.createParallelGroup(GroupLayout.LEADING)
								.add(labelValor)
								.add(labelTitular)
								.add(painelCamposLayout
										.createSequentialGroup()
										.add(labelCpfTitular)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(campoCpfTitular,
												GroupLayout.PREFERRED_SIZE,
												135, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(checkTitularEhBeneficiario))
								.add(labelBeneficiario)
								.add(painelCamposLayout
										.createSequentialGroup()
										.add(painelCamposLayout
												.createParallelGroup(
														GroupLayout.TRAILING,
														false)
												.add(GroupLayout.LEADING,
														campoValor,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE)
												.add(GroupLayout.LEADING,
														painelCamposLayout
														.createSequentialGroup()
														.add(labelCpfBeneficiario)
														.addPreferredGap(
																LayoutStyle.RELATED)
														.add(campoCpfBeneficiario,
																GroupLayout.PREFERRED_SIZE,
																135,
																GroupLayout.PREFERRED_SIZE)))
										.addPreferredGap(LayoutStyle.RELATED)
										.add(checkCpfNaoInformado)))
						.addContainerGap(181, Short.MAX_VALUE)));
		// The vertical order differs from the horizontal grouping: titular label, titular CPF row,
		// an 18 px gap, beneficiary label, beneficiary CPF row, then value label and field 5 px
		// apart.
		painelCamposLayout.setVerticalGroup(painelCamposLayout.createParallelGroup(GroupLayout.LEADING).add(
				painelCamposLayout
						.createSequentialGroup()
						.addContainerGap()
						.add(labelTitular)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelCamposLayout
								.createParallelGroup(GroupLayout.BASELINE)
								.add(labelCpfTitular)
								.add(campoCpfTitular, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(checkTitularEhBeneficiario))
						.add(18, 18, 18)
						.add(labelBeneficiario)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelCamposLayout
								.createParallelGroup(GroupLayout.BASELINE)
								.add(labelCpfBeneficiario)
								.add(campoCpfBeneficiario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE).add(checkCpfNaoInformado))
						.addPreferredGap(LayoutStyle.UNRELATED).add(labelValor).add(5, 5, 5)
						.add(campoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		botaoIncluirNovo.setText("Incluir Novo");
		botaoIncluirNovo.addActionListener(new EventoTitularListener(this));

		GroupLayout painelExternoLayout = new GroupLayout(painelExterno);
		painelExterno.setLayout(painelExternoLayout);
		// The zero-to-max gap before the button pushes it to the right edge under the fields
		// panel.
		painelExternoLayout.setHorizontalGroup(painelExternoLayout
				.createParallelGroup(GroupLayout.LEADING)
				.add(painelExternoLayout
						.createSequentialGroup()
						.addContainerGap()
						.add(painelExternoLayout
								.createParallelGroup(GroupLayout.LEADING)
								.add(painelCampos, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)
								.add(GroupLayout.TRAILING,
										painelExternoLayout.createSequentialGroup()
												.add(0, 0, Short.MAX_VALUE).add(botaoIncluirNovo))).addContainerGap()));
		painelExternoLayout.setVerticalGroup(painelExternoLayout.createParallelGroup(GroupLayout.LEADING).add(
				painelExternoLayout.createSequentialGroup().addContainerGap()
						.add(painelCampos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED).add(botaoIncluirNovo)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout
				.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(layout.createSequentialGroup().add(labelTituloLancamento).add(0, 0, Short.MAX_VALUE))
								.add(painelExterno, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)).addContainerGap()));

		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
				layout.createSequentialGroup().addContainerGap().add(labelTituloLancamento).addPreferredGap(LayoutStyle.RELATED)
						.add(painelExterno, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelo Titular";
	}

	@Override
	public final String getLabel() {
		return PainelDadosEscrituracao.TITULO_RENDIMENTOS_TITULAR;
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_rend_pf.png");
	}

	/**
	 * Re-reads the month's list from the facade on every call. It returns true except when the
	 * entry duplicates another and the user declines the confirmation. Example: an existing entry
	 * with value 100,00 and the same titular and beneficiary CPFs as conta triggers the "200006"
	 * confirmation, and the user's answer is returned.
	 */
	final boolean validarConta() {
		validando = false;
		boolean aceitaAlterar = true;
		boolean valorDuplicado = false;
		List<Conta> lancamentos = IRPFFacade.getInstancia().getDeclaracao().getRendPFTitular().getContasAno()
				.obterMesEscrituracaoAbaSelecionada(mesEscrituracao).itens();

		// An empty entry is dropped from the month's list and still counts as accepted, so saving
		// a blank form leaves no empty row.
		if (conta.isEmpty()) {
			// rotina para apagar a conta sendo criada, caso
			// fique vazia.
			lancamentos.remove(conta);
		} else {
			for (Conta item : lancamentos) {
				Conta c = item;
				// The c != conta check compares references so the entry does not match itself. The
				// fields are compared as unformatted strings, so formatting differences do not
				// hide a duplicate.
				if (c != conta && c.getValor().naoFormatado().equals(conta.getValor().naoFormatado())
						&& c.getCpfBeneficiarioServico().naoFormatado()
								.equals(conta.getCpfBeneficiarioServico().naoFormatado())
						&& c.getCpfTitularPagamento().naoFormatado().equals(conta.getCpfTitularPagamento().naoFormatado())) {
					valorDuplicado = true;
					// The first match is enough, so the user is asked only once.
					break;
				}
			}

			if (valorDuplicado) {
				aceitaAlterar = Mensagens.confirmar("200006");
			}

		}
		return aceitaAlterar;
	}

	@Override
	public final void save() {

		validando = false;
		// If validation is refused, nothing below runs and the form stays open with its edits.
		boolean valida = validarConta();

		if (valida) {
			// Reuses the cached list panel, unlike close, which builds a new one.
			PainelDadosEscrituracao painelDadosEscrituracao = (PainelDadosEscrituracao) PainelCacher.getInstancia().obtemUrgentemente(
					PainelDadosEscrituracao.class.getName());

			GerenciadorTelas.exibePainel(painelDadosEscrituracao);
			// These casts depend on the list panel's first item being the titular tab container,
			// which itself holds the month tabs as its first item.
			PainelDadosEscrituracaoTitular painelDadosEscrituracaoTitular = (PainelDadosEscrituracaoTitular) painelDadosEscrituracao
					.getItems()[0];
			painelDadosEscrituracaoTitular.exibirAbaMes(mesEscrituracao, true);

			TabContentActions componente = (TabContentActions) ((TabContentActions) painelDadosEscrituracao
					.getItems()[0]).getItems()[0];
			componente.setTabEnabled(mesEscrituracao, true);
			// The month's table is refreshed so the saved or removed entry shows up. A failure
			// here is only printed, so the screen switch above still stands.
			try {
				PainelAbaLancamentosEscrituracaoTitular painelLancamentosEscrituracaoTitular = (PainelAbaLancamentosEscrituracaoTitular) componente
						.getItems()[componente.indexOfTab(mesEscrituracao)];
				ContasMesTableModel ctm = (ContasMesTableModel) painelLancamentosEscrituracaoTitular.getTable().getModel();
				ctm.fireTableDataChanged();
			} catch (Exception erro) {
				erro.printStackTrace();
			}
		}
	}

	@Override
	public final boolean possuiBotaoOk() {
		return true;
	}

	@Override
	public final void close() {

		// remove(Object) on a new entry also covers the case where validarConta has already
		// removed it for being empty.
		if (novoLancamento) {
			IRPFFacade.getInstancia().getDeclaracao().getRendPFTitular().getContasAno()
					.obterMesEscrituracaoAbaSelecionada(mesEscrituracao).itens().remove(conta);
		} else {
			List<Conta> lancamentos = IRPFFacade.getInstancia().getDeclaracao().getRendPFTitular().getContasAno()
					.obterMesEscrituracaoAbaSelecionada(mesEscrituracao).itens();
			// The edited object is swapped for the copy at its own index, so the list order is
			// kept.
			lancamentos.set(lancamentos.indexOf(conta), contaOriginal);
		}
		// A fresh list panel opened on the titular tab, then the month tab is selected and
		// enabled, as in save.
		PainelDadosEscrituracao painelDadosEscrituracao = new PainelDadosEscrituracao(PainelDadosEscrituracao.NOME_ABA_TITULAR);
		GerenciadorTelas.exibePainel(painelDadosEscrituracao);
		PainelDadosEscrituracaoTitular painelDadosEscrituracaoTitular = (PainelDadosEscrituracaoTitular) painelDadosEscrituracao
				.getItems()[0];
		painelDadosEscrituracaoTitular.exibirAbaMes(mesEscrituracao, true);
		TabContentActions componente = (TabContentActions) ((TabContentActions) painelDadosEscrituracao
				.getItems()[0]).getItems()[0];
		componente.setTabEnabled(mesEscrituracao, true);
	}

	@Override
	public final boolean possuiBotaoCancelar() {
		return true;
	}

	@Override
	public final JComponent getComponent() {
		// The titular CPF field, which incluirNovo also focuses for the next entry.
		return campoCpfTitular;
	}

	/**
	 * Fills the form from conta. It only disables controls and never re-enables them, so a caller
	 * switching to another entry has to re-enable anything a previous entry turned off.
	 */
	final void atualizarCampos() {
		labelTituloLancamento.setText("Dados do Lançamento - Mês: " + ContasMes.obterNomeMesExtenso(mesEscrituracao));
		campoValor.setInformacao((serpro.ppgd.negocio.Informacao) conta.getValor());
		campoCpfTitular.setInformacao((serpro.ppgd.negocio.Informacao) conta.getCpfTitularPagamento());
		campoCpfBeneficiario.setInformacao((serpro.ppgd.negocio.Informacao) conta.getCpfBeneficiarioServico());
		checkTitularEhBeneficiario
				.setSelected(conta.getIndTitularEhBeneficiario().naoFormatado().equals(serpro.ppgd.negocio.Logico.SIM));
		checkCpfNaoInformado.setSelected(conta.getIndBeneficiarioNaoPossuiCPF().naoFormatado().equals(serpro.ppgd.negocio.Logico.SIM));
		// When no beneficiary CPF is flagged, any stored CPF is cleared and the field is locked.
		if (checkCpfNaoInformado.isSelected()) {
			campoCpfBeneficiario.getInformacao().clear();
			campoCpfBeneficiario.getInformacao().setHabilitado(false);
		}
		// When the titular is also the beneficiary, the CPF field is locked and the "not informed"
		// option is blocked, because that CPF is the titular's.
		if (checkTitularEhBeneficiario.isSelected()) {
			campoCpfBeneficiario.getInformacao().setHabilitado(false);
			checkCpfNaoInformado.setEnabled(false);
		}
	}

	public final boolean permiteAlterarValor() {
		return true;
	}

	public final String getMesEscrituracao() {
		return mesEscrituracao;
	}

	// Ao marcar o titular como beneficiário, o CPF do beneficiário passa a ser o do titular
	static void alterarTitularEhBeneficiario(PainelAbaEscrituracaoDetalheTitular painel, String valor) {
		// The titular CPF is copied once. Later edits to the titular field are not carried over by
		// this method.
		if (painel.checkTitularEhBeneficiario.isSelected()) {
			painel.campoCpfBeneficiario.getInformacao().setConteudo(painel.campoCpfTitular.getInformacao().naoFormatado());
			painel.campoCpfBeneficiario.getInformacao().setHabilitado(false);
			// Both branches reset the "no CPF" flag to NAO, in the checkbox and in the entry, so
			// the two flags never stay set together.
			painel.checkCpfNaoInformado.setSelected(false);
			painel.conta.getIndBeneficiarioNaoPossuiCPF().setConteudo(Logico.NAO);
			painel.checkCpfNaoInformado.setEnabled(false);
		} else {
			// Unchecking clears the copied CPF instead of keeping the titular's value as the
			// beneficiary's.
			painel.campoCpfBeneficiario.getInformacao().clear();
			painel.campoCpfBeneficiario.getInformacao().setHabilitado(true);
			painel.checkCpfNaoInformado.setSelected(false);
			painel.conta.getIndBeneficiarioNaoPossuiCPF().setConteudo(Logico.NAO);
			painel.checkCpfNaoInformado.setEnabled(true);
		}
		// The flag is written after the UI is updated, using the value the listener passes in.
		painel.conta.getIndTitularEhBeneficiario().setConteudo(valor);
	}

	/**
	 * Checking clears and locks the beneficiary CPF. Unchecking only unlocks it, and the cleared
	 * value is not restored.
	 */
	static void alterarCpfNaoInformado(PainelAbaEscrituracaoDetalheTitular painel, String valor) {
		if (painel.checkCpfNaoInformado.isSelected()) {
			painel.campoCpfBeneficiario.getInformacao().clear();
			painel.campoCpfBeneficiario.getInformacao().setHabilitado(false);
		} else {
			painel.campoCpfBeneficiario.getInformacao().setHabilitado(true);
		}
		painel.conta.getIndBeneficiarioNaoPossuiCPF().setConteudo(valor);
	}

	// Valida o lançamento atual e, se aceito, inicia um novo lançamento no mesmo mês
	static void incluirNovo(PainelAbaEscrituracaoDetalheTitular painel, ActionEvent evento) {
		painel.validando = false;
		boolean valida = painel.validarConta();
		if (valida) {
			// The new entry carries the contributor CPF of the open declaration and a month/year
			// made of the month's index string followed by the base year.
			Conta novaConta = new Conta();
			novaConta.getCpfContribuinte()
					.setConteudo(IRPFFacade.getInstancia().getIdDeclaracaoAberto().getCpf().naoFormatado());
			novaConta.getDataMesAno().setConteudo(
					String.valueOf(ContasMes.obterIndiceAsString(painel.mesEscrituracao)) + AnoBase.obterAno());
			// The new entry is appended to the month's list right away. The previous entry stays
			// there with its edits, so a later cancel discards only the new one.
			IRPFFacade.getInstancia().getDeclaracao().getRendPFTitular().getContasAno()
					.obterMesEscrituracaoAbaSelecionada(painel.mesEscrituracao).itens().add(novaConta);
			painel.conta = novaConta;
			// These flags make close remove the new entry rather than restore a snapshot.
			painel.novoLancamento = true;
			painel.contaOriginal = null;
			painel.atualizarCampos();
			// atualizarCampos never re-enables this checkbox, so without this step it would stay
			// disabled after an entry whose titular was the beneficiary.
			if (!painel.conta.getIndTitularEhBeneficiario().naoFormatado().equals(Logico.SIM)) {
				painel.checkCpfNaoInformado.setEnabled(true);
			}
			painel.campoCpfTitular.requestFocus();
		}
	}

}
