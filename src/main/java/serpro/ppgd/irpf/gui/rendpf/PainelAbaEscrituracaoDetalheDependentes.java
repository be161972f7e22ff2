/*
 * Edits one monthly entry of a dependent's income: payer CPF, beneficiary CPF, value, and two
 * flags (payer is the beneficiary; beneficiary has no CPF). The fields are bound to the entry's
 * own information objects, so edits land in the month's list as they are typed. For an existing
 * entry, a copy is taken at construction, and cancel puts that copy back; for a new entry, cancel
 * removes it. save runs validarConta, which asks for confirmation on a duplicate or drops an empty
 * entry, and then rebuilds the dependent screen with the same month selected. The static helpers
 * take the panel as a parameter and keep its checkboxes, the beneficiary field and the entry's
 * flags in step.
 */
package serpro.ppgd.irpf.gui.rendpf;

import classes.AnoBase;
import classes.Mensagens;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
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
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelAbaAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.rendpf.Conta;
import serpro.ppgd.irpf.rendpf.ContasMes;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;

public class PainelAbaEscrituracaoDetalheDependentes extends PainelAbaAb {

	/**
	 * Entry being edited. It lives in the month list found by mesEscrituracao, and incluirNovo
	 * replaces it with a newly added entry.
	 */
	Conta contaSelecionada = null;
	ItemRendPFDependente itemDependente;
	/**
	 * Copy of the entry taken at construction, only when it is not new; close writes it back at
	 * the entry's position. Stays null for new entries.
	 */
	private Conta contaOriginal = null;
	/**
	 * Month key, used both to look up the month's entry list and to show the month name in the
	 * title.
	 */
	String mesEscrituracao;
	/**
	 * Chooses what close does: true removes the entry, false restores contaOriginal.
	 */
	private boolean ehNova = false;
	/**
	 * Reset to false at the start of validarConta, save and incluirNovo.
	 */
	boolean validacaoFalhou = false;

	private javax.swing.JButton botaoIncluirNovo;

	JCheckBox checkSemCpf;

	JCheckBox checkTitularBeneficiario;
	JEditCPF campoCpfBeneficiario;
	JEditCPF campoCpfTitular;
	JEditValor campoValor;
	private JLabel rotuloTitulo;
	private JLabel rotuloValor;
	private JPanel painelLancamento;
	private JPanel painelCampos;
	private JLabel rotuloBeneficiario;
	private JLabel rotuloCpfBeneficiario;
	private JLabel rotuloCpf;
	private JLabel rotuloTitular;

	/**
	 * contaSelecionada must not be null: preencherCampos reads it, and when ehNova is false it is
	 * copied.
	 */
	public PainelAbaEscrituracaoDetalheDependentes(TabContentActions p, Conta contaSelecionada,
			ItemRendPFDependente itemRendPF, String mesEscrituracao, boolean ehNova) {

		super(p);

		this.contaSelecionada = contaSelecionada;
		this.itemDependente = itemRendPF;
		this.mesEscrituracao = mesEscrituracao;
		this.ehNova = ehNova;

		rotuloTitulo = new JLabel();
		painelLancamento = new JPanel();
		painelCampos = new JPanel();
		rotuloValor = new JLabel();
		campoValor = new JEditValor();
		rotuloTitular = new JLabel();
		rotuloCpf = new JLabel();
		campoCpfTitular = new JEditCPF();
		rotuloBeneficiario = new JLabel();
		rotuloCpfBeneficiario = new JLabel();
		campoCpfBeneficiario = new JEditCPF();
		checkTitularBeneficiario = new JCheckBox();
		checkSemCpf = new JCheckBox();
		botaoIncluirNovo = new javax.swing.JButton();

		setBackground(new java.awt.Color(241, 245, 249));

		rotuloTitulo.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		rotuloTitulo.setForeground(new java.awt.Color(0, 74, 106));
		rotuloTitulo.setText("Dados do Lançamento");

		painelLancamento.setBackground(new java.awt.Color(255, 255, 255));
		painelLancamento.setBorder(BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

		painelCampos.setBackground(new java.awt.Color(255, 255, 255));
		painelCampos.setBorder(BorderFactory.createLineBorder(new java.awt.Color(211, 222, 232)));

		rotuloValor.setFont(FontesUtil.FONTE_NORMAL);
		rotuloValor.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		rotuloValor.setText("Valor");

		rotuloTitular.setFont(FontesUtil.FONTE_NORMAL);
		rotuloTitular.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		rotuloTitular.setText("Titular do Pagamento");

		rotuloCpf.setFont(FontesUtil.FONTE_NORMAL);
		rotuloCpf.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		rotuloCpf.setText("CPF");

		rotuloBeneficiario.setFont(FontesUtil.FONTE_NORMAL);
		rotuloBeneficiario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		rotuloBeneficiario.setText("Beneficiário do Serviço");

		rotuloCpfBeneficiario.setFont(FontesUtil.FONTE_NORMAL);
		rotuloCpfBeneficiario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		rotuloCpfBeneficiario.setText("CPF");

		checkTitularBeneficiario.setBackground(new java.awt.Color(255, 255, 255));
		checkTitularBeneficiario.setFont(FontesUtil.FONTE_NORMAL);
		checkTitularBeneficiario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		checkTitularBeneficiario.setText("Titular do pagamento é o próprio beneficiário do serviço");

		checkSemCpf.setBackground(new java.awt.Color(255, 255, 255));
		checkSemCpf.setFont(FontesUtil.FONTE_NORMAL);
		checkSemCpf.setForeground(FontesUtil.COR_TEXTO_NORMAL);
		checkSemCpf.setText("CPF não informado");

		GroupLayout painelCamposLayout = new GroupLayout(painelCampos);
		painelCampos.setLayout(painelCamposLayout);
		painelCamposLayout.setHorizontalGroup(
				painelCamposLayout.createParallelGroup(GroupLayout.LEADING).add(painelCamposLayout
						.createSequentialGroup().addContainerGap().add(painelCamposLayout
								.createParallelGroup(GroupLayout.LEADING)
								.add(rotuloTitular)
								.add(painelCamposLayout.createSequentialGroup().add(rotuloCpf)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(campoCpfTitular, GroupLayout.PREFERRED_SIZE, 135,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(checkTitularBeneficiario))
								.add(rotuloBeneficiario)
								.add(painelCamposLayout.createSequentialGroup().add(rotuloCpfBeneficiario)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(campoCpfBeneficiario, GroupLayout.PREFERRED_SIZE, 135,
												GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.RELATED).add(checkSemCpf))
								.add(rotuloValor)
								.add(campoValor, GroupLayout.PREFERRED_SIZE, 174,
										GroupLayout.PREFERRED_SIZE))
						.addContainerGap(181, Short.MAX_VALUE)));
		painelCamposLayout.setVerticalGroup(painelCamposLayout
				.createParallelGroup(GroupLayout.LEADING)
				.add(painelCamposLayout.createSequentialGroup().addContainerGap().add(rotuloTitular)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(painelCamposLayout.createParallelGroup(GroupLayout.BASELINE).add(rotuloCpf)
								.add(campoCpfTitular, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)
								.add(checkTitularBeneficiario))
						.add(18, 18, 18).add(rotuloBeneficiario).addPreferredGap(LayoutStyle.RELATED)
						.add(painelCamposLayout.createParallelGroup(GroupLayout.BASELINE).add(rotuloCpfBeneficiario)
								.add(campoCpfBeneficiario, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE)
								.add(checkSemCpf))
						.addPreferredGap(LayoutStyle.UNRELATED).add(rotuloValor)
						.add(5, 5, 5)
						.add(campoValor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		botaoIncluirNovo.setText("Incluir Novo");

		// The button listener gets this panel, so it can reach the fields and the current entry.
		botaoIncluirNovo.addActionListener(new EventoDependentesListener(this));

		GroupLayout painelLancamentoLayout = new GroupLayout(painelLancamento);
		painelLancamento.setLayout(painelLancamentoLayout);
		painelLancamentoLayout.setHorizontalGroup(painelLancamentoLayout
				.createParallelGroup(GroupLayout.LEADING)
				.add(
						painelLancamentoLayout.createSequentialGroup().addContainerGap()
								.add(painelLancamentoLayout.createParallelGroup(GroupLayout.LEADING)
										.add(painelCampos, GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.add(GroupLayout.TRAILING, painelLancamentoLayout.createSequentialGroup()
												.add(0, 0, Short.MAX_VALUE).add(botaoIncluirNovo)))
								.addContainerGap()));
		painelLancamentoLayout.setVerticalGroup(painelLancamentoLayout
				.createParallelGroup(GroupLayout.LEADING)
				.add(painelLancamentoLayout.createSequentialGroup().addContainerGap()
						.add(painelCampos, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE)
						.addPreferredGap(LayoutStyle.RELATED).add(botaoIncluirNovo)
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(layout.createSequentialGroup().add(rotuloTitulo).add(0, 0, Short.MAX_VALUE))
								.add(painelLancamento, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout
				.createSequentialGroup().addContainerGap().add(rotuloTitulo).addPreferredGap(LayoutStyle.RELATED)
				.add(painelLancamento, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
						GroupLayout.PREFERRED_SIZE)
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// preencher o título e os campos com os dados da conta
		preencherCampos();

		// Listeners are attached only after preencherCampos has set the initial checkbox states.
		checkTitularBeneficiario.addActionListener(new IndicadorDependentesListener(this));

		checkSemCpf.addActionListener(new ValidacaoDependentesListener(this));

		// The copy is taken after preencherCampos. If the no-CPF flag was set, the copy therefore
		// already holds the cleared beneficiary CPF.
		if (!ehNova) {
			contaOriginal = contaSelecionada.obterCopia();
		}
		
		PlataformaPPGD.getPlataforma().setHelpID(this,
				"Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelos Dependentes");

	}

	@Override
	public final String getTooltip() {
		return "Fichas da Declaração/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior/Rendimentos Tributáveis Recebidos de Pessoa Física e do Exterior pelos Dependentes";
	}

	@Override
	public final String getLabel() {
		return PainelDadosEscrituracao.TITULO_RENDIMENTOS_DEPENDENTES;
	}

	@Override
	public final ImageIcon getIcon() {
		return Mensagens.carregarIcone("/icones/png40px/DE_rend_pf.png");
	}

	/**
	 * Returns false only when a duplicate is found and the user declines message 200006; otherwise
	 * it returns true. A duplicate is another entry in the same month whose unformatted value,
	 * beneficiary CPF and payer CPF all equal those of the current entry. An empty entry is not
	 * compared: it is removed from the month list, and the method still returns true.
	 */
	final boolean validarConta() {
		// antecipar variaveis
		int i;
		List<Conta> items;
		Conta item;

		// opcao default
		boolean retorno = true;

		// validacao NAO falhou por enquanto
		validacaoFalhou = false;

		// recuperar todos os itens do mes atual
		items = itemDependente.getRendimentos().getContasAno().obterMesEscrituracaoAbaSelecionada(mesEscrituracao)
				.itens();

		// verificar dos todos do mes atual, se o conjunto Beneficiario x Titular x
		// Valor ja existe
		boolean contaExiste = false;
		if (!contaSelecionada.isEmpty()) {
			for (i = 0; i < items.size(); i++) {
				item = items.get(i);

				// The comparison is by reference, so the entry never matches itself, while a
				// separate entry with identical data does.
				if (item != contaSelecionada) {
					if (item.getValor().naoFormatado().equals(contaSelecionada.getValor().naoFormatado())
							&& item.getCpfBeneficiarioServico().naoFormatado()
									.equals(contaSelecionada.getCpfBeneficiarioServico().naoFormatado())
							&& item.getCpfTitularPagamento().naoFormatado()
									.equals(contaSelecionada.getCpfTitularPagamento().naoFormatado())) {
						contaExiste = true;
						break;
					}
				}
			}
			if (contaExiste) {
				// The user's answer decides: confirming keeps the duplicate and goes on, declining
				// keeps this screen open.
				retorno = Mensagens.confirmar("200006");
			}
		} else {
			// An empty entry is dropped, so no blank line stays in the month after OK or after
			// Incluir Novo.
			itemDependente.getRendimentos().getContasAno().obterMesEscrituracaoAbaSelecionada(mesEscrituracao).itens()
					.remove(contaSelecionada);
		}

		return retorno;
	}

	@Override
	public final void save() {
		boolean valido = true;
		validacaoFalhou = false;

		// se ha erros, pare
		valido = validarConta();

		if (valido) {

			// janela final
			final PainelAbaEscrituracaoDependente conteudo2;

			// renderizar itens
			conteudo2 = new PainelAbaEscrituracaoDependente(itemDependente, false);
			GerenciadorTelas.exibePainel(conteudo2);

			// clicar no MES selecionado
			((PainelDadosEscrituracaoMensalDependentes) conteudo2.painelDadosEscrituracao.getItems()[0])
					.selecionarMes(mesEscrituracao, true);
		}
	}

	@Override
	public final boolean possuiBotaoOk() {
		return true;
	}

	@Override
	public final void close() {
		if (ehNova) {
			// A new entry was added to the list before editing, so cancelling removes it.
			itemDependente.getRendimentos().getContasAno().obterMesEscrituracaoAbaSelecionada(mesEscrituracao).itens()
					.remove(contaSelecionada);
		} else {
			List<Conta> contas = itemDependente.getRendimentos().getContasAno()
					.obterMesEscrituracaoAbaSelecionada(mesEscrituracao).itens();
			// Needs the entry to still be in the list: if indexOf returns -1, set throws
			// IndexOutOfBoundsException. The restored copy takes the edited entry's position.
			contas.set(contas.indexOf(contaSelecionada), contaOriginal);
		}
		// janela final
		final PainelAbaEscrituracaoDependente conteudo2 = new PainelAbaEscrituracaoDependente(itemDependente, false);
		// renderizar itens
		GerenciadorTelas.exibePainel(conteudo2);

		// clicar no MES selecionado
		((PainelDadosEscrituracaoMensalDependentes) conteudo2.painelDadosEscrituracao.getItems()[0])
				.selecionarMes(mesEscrituracao, true);
	}

	@Override
	public final boolean possuiBotaoCancelar() {
		return true;
	}

	@Override
	public final JComponent getComponent() {
		// The payer CPF field is the component this screen reports as its main one.
		return campoCpfTitular;
	}

	/**
	 * The title shows the dependent's CPF and the month name from ContasMes. Each field is bound
	 * to the entry, and each checkbox is checked only when its flag's unformatted value equals
	 * Logico.SIM.
	 */
	final void preencherCampos() {
		rotuloTitulo
				.setText("Dados do Lançamento   -   Dependente: " + itemDependente.getCpf() + "    Mês: "
						+ ContasMes.obterNomeMesExtenso(mesEscrituracao));

		campoValor.setInformacao((Informacao) contaSelecionada.getValor());
		campoCpfTitular.setInformacao((Informacao) contaSelecionada.getCpfTitularPagamento());
		campoCpfBeneficiario.setInformacao((Informacao) contaSelecionada.getCpfBeneficiarioServico());
		checkTitularBeneficiario
				.setSelected(contaSelecionada.getIndTitularEhBeneficiario().naoFormatado().equals(Logico.SIM));
		checkSemCpf
				.setSelected(contaSelecionada.getIndBeneficiarioNaoPossuiCPF().naoFormatado().equals(Logico.SIM));

		// No-CPF flag set: the beneficiary CPF is cleared and locked.
		if (checkSemCpf.isSelected()) {
			campoCpfBeneficiario.getInformacao().clear();
			campoCpfBeneficiario.getInformacao().setHabilitado(false);
		}

		// Payer-is-beneficiary flag set: the beneficiary field and the no-CPF checkbox are
		// disabled. Nothing here enables either one again when the flag is off.
		if (checkTitularBeneficiario.isSelected()) {
			campoCpfBeneficiario.getInformacao().setHabilitado(false);
			checkSemCpf.setEnabled(false);
		}
	}

	public final boolean permiteNavegacao() {
		return true;
	}

	public final String getMesEscrituracao() {
		return mesEscrituracao;
	}

	// quando o titular é o beneficiário, o CPF do beneficiário acompanha o do titular
	static void alterarTitularEhBeneficiario(PainelAbaEscrituracaoDetalheDependentes painel, String valor) {
		// When checked, the beneficiary CPF copies the payer's unformatted CPF and is locked, and
		// the no-CPF option is forced to NAO and disabled. When unchecked, the beneficiary CPF is
		// cleared and unlocked. In both branches the no-CPF flag ends as NAO on the checkbox and
		// on the entry.
		if (painel.checkTitularBeneficiario.isSelected()) {
			painel.campoCpfBeneficiario.getInformacao()
					.setConteudo(painel.campoCpfTitular.getInformacao().naoFormatado());
			painel.campoCpfBeneficiario.getInformacao().setHabilitado(false);
			painel.checkSemCpf.setSelected(false);
			painel.contaSelecionada.getIndBeneficiarioNaoPossuiCPF().setConteudo(Logico.NAO);
			painel.checkSemCpf.setEnabled(false);
		} else {
			painel.campoCpfBeneficiario.getInformacao().clear();
			painel.campoCpfBeneficiario.getInformacao().setHabilitado(true);
			painel.checkSemCpf.setSelected(false);
			painel.contaSelecionada.getIndBeneficiarioNaoPossuiCPF().setConteudo(Logico.NAO);
			painel.checkSemCpf.setEnabled(true);
		}
		// valor is stored as given, whichever branch ran.
		painel.contaSelecionada.getIndTitularEhBeneficiario().setConteudo(valor);
	}

	/**
	 * Mirrors the no-CPF checkbox: checked clears and locks the beneficiary CPF; unchecked only
	 * unlocks it and keeps any value typed before. The flag is then set to valor.
	 */
	static void alterarBeneficiarioSemCpf(PainelAbaEscrituracaoDetalheDependentes painel, String valor) {
		if (painel.checkSemCpf.isSelected()) {
			painel.campoCpfBeneficiario.getInformacao().clear();
			painel.campoCpfBeneficiario.getInformacao().setHabilitado(false);
		} else {
			painel.campoCpfBeneficiario.getInformacao().setHabilitado(true);
		}
		painel.contaSelecionada.getIndBeneficiarioNaoPossuiCPF().setConteudo(valor);
	}

	// valida o lançamento atual e, se aceito, cria um novo lançamento no mês
	static void incluirNovo(PainelAbaEscrituracaoDetalheDependentes painel, ActionEvent evento) {
		painel.validacaoFalhou = false;
		// If the user declines a duplicate, nothing is added and the current entry stays selected.
		// An empty current entry is removed first by validarConta.
		if (painel.validarConta()) {
			Conta conta = new Conta();
			// The new entry takes the dependent's CPF, and its date is the month index string
			// followed by the base year from AnoBase.
			conta.getCpfContribuinte().setConteudo(painel.itemDependente.getCpf().naoFormatado());
			conta.getDataMesAno().setConteudo(
					String.valueOf(ContasMes.obterIndiceAsString(painel.mesEscrituracao)) + AnoBase.obterAno());
			// The entry is put into the list before it becomes the selected entry, so cancel can
			// find and remove it.
			painel.itemDependente.getRendimentos().getContasAno()
					.obterMesEscrituracaoAbaSelecionada(painel.mesEscrituracao).itens().add(conta);
			// From here OK and cancel act on the new entry, and cancel removes it as a new entry.
			painel.contaSelecionada = conta;
			painel.ehNova = true;
			// A new entry has nothing to restore. The previous entry's edits stay in the list.
			painel.contaOriginal = null;
			// Rebinds every field and checkbox to the new entry and updates the title.
			painel.preencherCampos();
			// preencherCampos can only disable the no-CPF checkbox, so it may still be disabled
			// from the previous entry; it is enabled here unless the new entry's
			// payer-is-beneficiary flag is SIM.
			if (!painel.contaSelecionada.getIndTitularEhBeneficiario().naoFormatado().equals(Logico.SIM)) {
				painel.checkSemCpf.setEnabled(true);
			}
			// Focus moves to the payer CPF, the first field of the new entry.
			painel.campoCpfTitular.requestFocus();
		}
	}
}
