/*
 * Shows a read-only preview of an InformeRendimentosPJ, a paying source's income statement, and on
 * save copies its items into the open declaration. The constructor keeps the statement, builds the
 * Swing tree in initComponents, and then runs preencherTela. That method writes the header labels
 * and asks one fill method per collection to add item panels or hide its section. save() checks
 * pendencies and then writes each collection into the DeclaracaoIRPF from GerenciadorTelas, using
 * tipoInforme 1 for the titular and 2 for a dependent. The importado flag is shared between save()
 * and isSelected(): until it is set, leaving the panel asks the user to confirm giving up.
 */
package serpro.ppgd.irpf.gui.declaracao.assistida.informerendimentos;

import classes.Mensagens;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.FontesUtil;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroOutrosRendimentos;
import serpro.ppgd.irpf.ItemQuadroPensaoAlimenticia;
import serpro.ppgd.irpf.ItemQuadroPensaoMolestiaGrave;
import serpro.ppgd.irpf.ItemQuadroRendimentosNI;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhadoParcIsentaAposentadoria;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.InformeRendimentosPJ;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPagamento;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemPensaoAlimenticiaRendAcm;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemRendAcm;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemRendIsentoOuTributacaoExclusiva;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemRendPJ;
import serpro.ppgd.irpf.declaracao.assistida.informerendimentos.ItemRendPJComExigibilidade;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gui.Constantes;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.rendacm.RendAcmDependente;
import serpro.ppgd.irpf.rendacm.RendAcmTitular;
import serpro.ppgd.irpf.rendpj.RendPJDependente;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.irpf.rendpjexigibilidade.RendPJComExigibilidadeDependente;
import serpro.ppgd.irpf.rendpjexigibilidade.RendPJComExigibilidadeTitular;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * A screen of the PainelDemonstrativoAb family. Most overrides return fixed values. The real work
 * is in the constructor, the fill methods and save(). Eight collapsible sections mirror the eight
 * collections of the statement, in the same order in the layout, in getComponent and in
 * preencherTela.
 */
public class PainelPrevisualizadorDeclaracaoAssistidaInformeRendimentos
		extends PainelDemonstrativoAb {

	private static final long serialVersionUID = 1L;

	/**
	 * The statement being previewed and imported, set once by the constructor. preencherTela,
	 * every fill method and save() read it without a null check, so a null here fails as soon as
	 * the constructor calls preencherTela.
	 */
	private InformeRendimentosPJ informe = null;

	/**
	 * Starts false. It becomes true at the end of a full save(), and also when the user declines a
	 * duplicate import in save(). isSelected() stops asking for confirmation once it is true.
	 */
	private boolean importado = false;

	/**
	 * Registers the help topic, builds the components, then fills them. The order matters because
	 * preencherTela writes into labels and item panels that only exist after initComponents has
	 * run.
	 */
	public PainelPrevisualizadorDeclaracaoAssistidaInformeRendimentos(
			InformeRendimentosPJ informe) {
		this.informe = informe;
		PlataformaPPGD.getPlataforma().setHelpID(this,
				"Como fazer para.../Importar informe de rendimentos");
		// Must come before preencherTela; otherwise every label and painelItens field it touches
		// is still null.
		initComponents();
		preencherTela();
	}

	/**
	 * Each header label gets an HTML string so that only the caption is bold; the value comes from
	 * the formatted form of the header field. The eight fill calls then run in section order, and
	 * each one either adds item panels to its section or hides the whole section when its
	 * collection is empty.
	 */
	private void preencherTela() {
		labelNomeFonte.setText("<html><b>Nome da Fonte Pagadora:</b> "
				+ informe.getHeader().getNomeFontePagadora().formatado()
				+ "</html>");
		labelCpfCnpjFonte.setText("<html><b>CPF/CNPJ da Fonte Pagadora:</b> "
				+ informe.getHeader().getCpfCnpjFontePagadora().formatado()
				+ "</html>");
		labelNomeContribuinte.setText("<html><b>Nome do Contribuinte:</b> "
				+ informe.getHeader().getNomeBeneficiario().formatado()
				+ "</html>");
		labelCpfContribuinte.setText("<html><b>CPF do Contribuinte:</b> "
				+ informe.getHeader().getCpfeBeneficiario().formatado()
				+ "</html>");
		labelAnoExercicio.setText("<html><b>Ano de Exerc\u00edcio:</b> "
				+ informe.getHeader().getAnoExercicio().formatado()
				+ "</html>");
		labelAnoCalendario.setText("<html><b>Ano Calend\u00e1rio:</b> "
				+ informe.getHeader().getAnoCalendario().formatado()
				+ "</html>");
		// These calls do not depend on each other. Each reads only its own collection of the
		// statement and touches only its own section panel, so their order changes nothing on
		// screen because the layout fixes the section positions.
		preencherRendPJ();
		preencherPrevidencia();
		preencherPensao();
		preencherIsentos();
		preencherExclusiva();
		preencherAcumulados();
		preencherPagamentos();
		preencherExigibilidade();
	}

	/**
	 * Returns true to let the user move away. Before an import has finished or been declined, it
	 * asks for confirmation using the message key importar_informe_rendimentos_desistir, and it
	 * returns false when the user says no, which keeps the panel open.
	 */
	@Override
	public final boolean isSelected() {

		if (!importado) {
			if (!Mensagens.confirmar(GerenciadorTelas.getJanelaPrincipal(), Mensagens.getMensagem("importar_informe_rendimentos_desistir"))) {
				return false;
			}
		}

		return true;
	}

	@Override
	public final ImageIcon getIcon() {
		// The icon is loaded through Mensagens.carregarIcone from a classpath path, as the
		// collapse toggles do for their icons.
		return Mensagens.carregarIcone("/icones/png40px/RE_rend.png");
	}

	/**
	 * Walks the sections in screen order and returns the header button of the first one whose
	 * tested panel is visible, or this panel when none is. For the first section it tests the
	 * whole section panel. For the other seven it tests the items panel, whose visibility is
	 * changed by the collapse buttons and not by the fill methods.
	 */
	@Override
	public final JComponent getComponent() {
		if (painelSecaoRendPJ.isVisible()) {
			return botaoRendPJ;
		} else if (painelItensPrevidencia.isVisible()) {
			return botaoPrevidencia;
		} else if (painelItensPensao.isVisible()) {
			return botaoPensao;
		} else if (painelItensIsentos.isVisible()) {
			return botaoIsentos;
		} else if (painelItensExclusiva.isVisible()) {
			return botaoExclusiva;
		} else if (painelItensAcumulado.isVisible()) {
			return botaoAcumulado;
		} else if (painelItensPagamentos.isVisible()) {
			return botaoPagamentos;
		} else if (painelItensExigibilidade.isVisible()) {
			return botaoExigibilidade;
		} else {
			return this;
		}
	}

	@Override
	public final String getLabel() {
		return "Informe de Rendimentos Recebidos de Pessoa Juridica";
	}

	@Override
	public final boolean isPainelVisivel() {
		return true;
	}

	/**
	 * Closing only restores the main window's working directory through definirDiretorioPadrao;
	 * the statement and the declaration are left as they are.
	 */
	@Override
	public final void close() {
		definirDiretorioPadrao();
	}

	@Override
	public final boolean isPainelHabilitado() {
		return true;
	}

	/**
	 * Copies the statement into the declaration in this order: taxable PJ income, supplementary
	 * pension payments, alimony payments, exempt income, exclusive-taxation income, accumulated
	 * income, other payments, and suspended-tax income. Then it sets the assisted-import flag and
	 * marks the panel as imported. When tipoInforme is neither 1 nor 2, no PJ, accumulated or
	 * suspended-tax entries are written. Payments and exempt or exclusive items are still added,
	 * with the beneficiary type left unset.
	 */
	@Override
	public final void save() {

		InformeRendimentosPJ informe = this.informe;
		List<?> pendencias;

		// Any pendency aborts before a single field of the declaration is changed, and importado
		// stays false, so the user can correct the statement and save again.
		pendencias = FabricaUtilitarios.verificarPendencias(informe);
		if ((pendencias.size() > 0) == true) {
			Mensagens.exibirAviso("informe_resolver_pendencias");
			return;
		}

		boolean itemDuplicado;
		// Every write below goes into this one declaration object from GerenciadorTelas. Each
		// branch adds to its collections, and none of them removes or clears what was already
		// there.
		DeclaracaoIRPF dec = GerenciadorTelas.getDeclaracao();
		// Type 1 is a statement for the titular. Only this branch checks for earlier income from
		// the same source and asks before importing.
		if (informe.getTipoInforme() == 1) {

			List<?> itens;
			
			itens = informe.getColecaoRendimentosPessoaJuridica().itens();

			// rendimentos já preenchidos para a mesma fonte: a importação só segue se o usuário confirmar
			itemDuplicado = dec.getRendPJ().getColecaoRendPJTitular()
					.existeRendimentoPreenchidoComNIFontePagadora(
							informe.getHeader().getCpfCnpjFontePagadora());

			// When the user declines, the method ends without writing anything. It still sets
			// importado and resets the directory, so isSelected() lets the user leave without
			// asking again.
			if (itemDuplicado
					&& !Mensagens.confirmar(
							"ConfirmarImportacaoRendimentosDuplicados",
							new String[] { informe.getHeader()
									.getCpfCnpjFontePagadora().formatado() })) {
				importado = true;
				definirDiretorioPadrao();
				return;
			}

			// The same source number is checked against the dependents' PJ income too, with the
			// same confirmation. A titular statement can therefore be stopped by a dependent's
			// existing row from that source.
			itemDuplicado = dec.getRendPJ().getColecaoRendPJDependente()
					.existeRendimentoPreenchidoComNIFontePagadora(
							informe.getHeader().getCpfCnpjFontePagadora());

			if (itemDuplicado
					&& !Mensagens.confirmar(
							"ConfirmarImportacaoRendimentosDuplicados",
							new String[] { informe.getHeader()
									.getCpfCnpjFontePagadora().formatado() })) {
				importado = true;
				definirDiretorioPadrao();
				return;
			}

			// The empty-row lookup runs again for each item. Each item either fills the row
			// returned by getRendimentoVazioPorNIFontePagadora or a new RendPJTitular appended to
			// the titular collection. Both branches copy the same seven fields in raw form through
			// naoFormatado(), so a change to one branch must be repeated in the other.
			for (Object o : itens) {
				ItemRendPJ ir = (ItemRendPJ) o;

				RendPJTitular rend = dec.getRendPJ().getColecaoRendPJTitular()
						.getRendimentoVazioPorNIFontePagadora(
								informe.getHeader().getCpfCnpjFontePagadora());

				if (rend != null) {

					rend.getNIFontePagadora().setConteudo(
							informe.getHeader().getCpfCnpjFontePagadora()
									.naoFormatado());

					rend.getNomeFontePagadora().setConteudo(
							informe.getHeader().getNomeFontePagadora()
									.naoFormatado());

					rend.getRendRecebidoPJ().setConteudo(
							ir.getRendRecebidoPJ().naoFormatado());

					rend.getContribuicaoPrevOficial().setConteudo(
							ir.getContribuicaoPrevOficial().naoFormatado());

					rend.getImpostoRetidoFonte().setConteudo(
							ir.getImpostoRetidoFonte().naoFormatado());

					rend.getDecimoTerceiro().setConteudo(
							ir.getDecimoTerceiro().naoFormatado());

					rend.getIRRFDecimoTerceiro().setConteudo(
							ir.getIrrfDecimoTerceiro().naoFormatado());
				} else {

					// A new titular row is built from the declaration's identifier, unlike the
					// dependent row below, which takes the whole declaration.
					rend = new RendPJTitular(dec.getIdentificadorDeclaracao());

					rend.getNIFontePagadora().setConteudo(
							informe.getHeader().getCpfCnpjFontePagadora()
									.naoFormatado());

					rend.getNomeFontePagadora().setConteudo(
							informe.getHeader().getNomeFontePagadora()
									.naoFormatado());

					rend.getRendRecebidoPJ().setConteudo(
							ir.getRendRecebidoPJ().naoFormatado());

					rend.getContribuicaoPrevOficial().setConteudo(
							ir.getContribuicaoPrevOficial().naoFormatado());

					rend.getImpostoRetidoFonte().setConteudo(
							ir.getImpostoRetidoFonte().naoFormatado());

					rend.getDecimoTerceiro().setConteudo(
							ir.getDecimoTerceiro().naoFormatado());

					rend.getIRRFDecimoTerceiro().setConteudo(
							ir.getIrrfDecimoTerceiro().naoFormatado());

					// Only a newly built row is appended; a reused row already belongs to the
					// collection.
					dec.getRendPJ().getColecaoRendPJTitular().itens().add(rend);
				}
			}
		} else if (informe.getTipoInforme() == 2) {

			List<?> itens;
			
			itens = informe.getColecaoRendimentosPessoaJuridica().itens();
			for (Object o : itens) {
				ItemRendPJ ir = (ItemRendPJ) o;

				RendPJDependente rend = dec.getRendPJ()
						.getColecaoRendPJDependente()
						.getRendimentoVazioPorNIFontePagadora(
								informe.getHeader().getCpfeBeneficiario(),
								informe.getHeader().getCpfCnpjFontePagadora());

				if (rend != null) {

					rend.getCpfDependente().setConteudo(
							informe.getHeader().getCpfeBeneficiario()
									.naoFormatado());

					rend.getNIFontePagadora().setConteudo(
							informe.getHeader().getCpfCnpjFontePagadora()
									.naoFormatado());

					rend.getNomeFontePagadora().setConteudo(
							informe.getHeader().getNomeFontePagadora()
									.naoFormatado());

					rend.getRendRecebidoPJ().setConteudo(
							ir.getRendRecebidoPJ().naoFormatado());

					rend.getContribuicaoPrevOficial().setConteudo(
							ir.getContribuicaoPrevOficial().naoFormatado());

					rend.getImpostoRetidoFonte().setConteudo(
							ir.getImpostoRetidoFonte().naoFormatado());

					rend.getDecimoTerceiro().setConteudo(
							ir.getDecimoTerceiro().naoFormatado());

					rend.getIRRFDecimoTerceiro().setConteudo(
							ir.getIrrfDecimoTerceiro().naoFormatado());
				} else {

					// Mirrors the reuse branch field for field, including the dependent CPF,
					// before the new row is appended to the dependents' collection.
					rend = new RendPJDependente(dec);

					rend.getCpfDependente().setConteudo(
							informe.getHeader().getCpfeBeneficiario()
									.naoFormatado());

					rend.getNIFontePagadora().setConteudo(
							informe.getHeader().getCpfCnpjFontePagadora()
									.naoFormatado());

					rend.getNomeFontePagadora().setConteudo(
							informe.getHeader().getNomeFontePagadora()
									.naoFormatado());

					rend.getRendRecebidoPJ().setConteudo(
							ir.getRendRecebidoPJ().naoFormatado());

					rend.getContribuicaoPrevOficial().setConteudo(
							ir.getContribuicaoPrevOficial().naoFormatado());

					rend.getImpostoRetidoFonte().setConteudo(
							ir.getImpostoRetidoFonte().naoFormatado());

					rend.getDecimoTerceiro().setConteudo(
							ir.getDecimoTerceiro().naoFormatado());

					rend.getIRRFDecimoTerceiro().setConteudo(
							ir.getIrrfDecimoTerceiro().naoFormatado());

					dec.getRendPJ().getColecaoRendPJDependente().itens()
							.add(rend);
				}
			}
		}

		Pagamento pagamento;
		Dependente dependente;

		List<?> pagamentos;
		
		// Every supplementary pension item becomes a new Pagamento. Unlike the alimony and payment
		// loops further down, there is no isImportar check here, so all items in the collection
		// are added.
		pagamentos = informe
				.getColecaoPagamentosPrevidenciaComplementar().itens();
		
		for (Object o : pagamentos) {
			ItemPagamento ip = (ItemPagamento) o;
			
			pagamento = new Pagamento(dec);

			// The payment code is derived by the statement item itself through
			// obterCodigoPagamentoPrevidencia, not copied from a code field.
			pagamento.getCodigo().setConteudo(
					ip.obterCodigoPagamentoPrevidencia());

			// The payer type follows the statement type: "T" for 1 and "D" for 2. For a dependent,
			// the CPF and name come from the declaration's dependent with the header beneficiary
			// CPF. If no such dependent exists, both stay unset while the payment is still added.
			if (informe.getTipoInforme() == 1) {
				pagamento.getTipo().setConteudo("T");
			} else if (informe.getTipoInforme() == 2) {
				pagamento.getTipo().setConteudo("D");

				dependente = dec.getDependentes().getDependenteByCpf(
						informe.getHeader().getCpfeBeneficiario()
								.naoFormatado());
				if (dependente != null) {
					pagamento.getCPFDependente().setConteudo(
							dependente.getCpfDependente().naoFormatado());
					pagamento
							.getDependenteOuAlimentando()
							.setConteudo(
									dependente.getNome().naoFormatado());
				}
			}

			pagamento.getNiBeneficiario().setConteudo(
					ip.getNiPrestadorServico().naoFormatado());

			pagamento.getNomeBeneficiario().setConteudo(
					ip.getNomePrestadorServico().naoFormatado());

			pagamento.getValorPago().setConteudo(
					ip.getValorPago().naoFormatado());

			// Only a payment whose code now reads "37" gets the sponsor contribution copied; every
			// other code leaves that field untouched.
			if (pagamento.getCodigo().getConteudoAtual(0).equals("37"))
				pagamento.getContribuicaoEntePatrocinador().setConteudo(
						ip.getValorContribuicaoPatrocinador().naoFormatado());

			dec.getPagamentos().itens().add(pagamento);
		}

		ItemPagamento pensao;

		// Alimony payments are imported only when isImportar() is true. The new Pagamento is put
		// in the declaration's list first and its fields are filled afterwards.
		pagamentos = informe.getColecaoPagamentosPensaoAlimenticia().itens();
		
		for (Object o : pagamentos) {
			pensao = (ItemPagamento)o;
			
			if (pensao.isImportar()) {
				pagamento = new Pagamento(dec);
				dec.getPagamentos().itens().add(pagamento);

				// The code comes from the pair of residence type and alimony kind. For example,
				// residence "0" with the judicial kind gives "30" and with the separation or
				// divorce kind gives "33". Residence "1" gives "31" and "34" respectively. Any
				// other residence or kind leaves the code unset.
				if (pensao.getTipoResidencia().naoFormatado().equals("0")) {
					if (pensao.getTipoPensaoAlimenticia()
							.naoFormatado()
							.equals(ItemPagamento.TIPO_PENSAO_ALIMENTICIA_JUDICIAL)) {
						pagamento.getCodigo().setConteudo("30");
					} else if (pensao
							.getTipoPensaoAlimenticia()
							.naoFormatado()
							.equals(ItemPagamento.TIPO_PENSAO_ALIMENTICIA_SEPARACAO_DIVORCIO)) {
						pagamento.getCodigo().setConteudo("33");
					}
				} else if (pensao.getTipoResidencia().naoFormatado().equals("1")) {
					if (pensao.getTipoPensaoAlimenticia()
							.naoFormatado()
							.equals(ItemPagamento.TIPO_PENSAO_ALIMENTICIA_JUDICIAL)) {
						pagamento.getCodigo().setConteudo("31");
					} else if (pensao
							.getTipoPensaoAlimenticia()
							.naoFormatado()
							.equals(ItemPagamento.TIPO_PENSAO_ALIMENTICIA_SEPARACAO_DIVORCIO)) {
						pagamento.getCodigo().setConteudo("34");
					}
				}

				// The beneficiary number and name come from the selected beneficiary of the item,
				// not from the statement header.
				pagamento.getNiBeneficiario().setConteudo(
						pensao.getCpfBeneficiarioSelecionado().naoFormatado());

				pagamento.getDependenteOuAlimentando().setConteudo(
						pensao.getNomeBeneficiarioSelecionado()
								.naoFormatado());

				pagamento.getValorPago().setConteudo(
						pensao.getValorPago().naoFormatado());

				// The 13th-salary amount of the alimony item is stored as the non-deductible
				// portion of the payment.
				pagamento.getParcelaNaoDedutivel().setConteudo(
						pensao.getValorDecimoTerceiro().naoFormatado());
			}
		}

		ItemRendIsentoOuTributacaoExclusiva ie, te;

		// Exempt items are read in collection order, not in the sorted order that preencherIsentos
		// shows. Each code is parsed to an int to choose the target table. Integer.valueOf accepts
		// "03" as 3 but rejects "", "3 " or letters, and those end up as 0.
		List<?> dados = informe.getRendimentosIsentos().itens();
		for (Iterator<?> iter = dados.iterator(); iter.hasNext();) {

			ie = (ItemRendIsentoOuTributacaoExclusiva) iter.next();


			int codigoNumero = 0;

			try {

				codigoNumero = Integer.valueOf(ie.getCodigo().naoFormatado());

			} catch (Exception e) {
				// código não numérico fica como 0
			}

			// Codes 1, 2, 5, 9, 10, 11 and 100 have their own branches. Everything else, including
			// 0 from an unparsable code, goes to the default branch, and its inner switch only
			// stores codes 3, 4, 6, 7 and 8.
			switch (codigoNumero) {

			case 1:


				// Code 1 builds an exempt retirement-share item. For a dependent statement it also
				// takes the beneficiary CPF; for a titular only the type label is set.
				ItemQuadroTransporteDetalhadoParcIsentaAposentadoria aposentadoria = new ItemQuadroTransporteDetalhadoParcIsentaAposentadoria(
						dec);

				if (informe.getTipoInforme() == 1) {
					aposentadoria.getTipoBeneficiario().setConteudo("Titular");
				} else if (informe.getTipoInforme() == 2) {
					aposentadoria.getTipoBeneficiario().setConteudo("Dependente");
					aposentadoria.getCpfBeneficiario().setConteudo(
							informe.getHeader().getCpfeBeneficiario()
									.naoFormatado());
				}

				aposentadoria.getCnpjEmpresa().setConteudo(
						informe.getHeader().getCpfCnpjFontePagadora()
								.naoFormatado());

				// The name is passed as the header field object itself, while the PJ rows above
				// receive naoFormatado() strings.
				aposentadoria.getNomeFonte().setConteudo(
						informe.getHeader().getNomeFontePagadora());

				// The stored value is ie.getValor() combined with the 13th-salary amount through
				// operacao('+', ...), so the table gets one figure instead of two separate fields.
				aposentadoria.getValor().setConteudo(
						ie.getValor().operacao('+', ie.getDecimoTerceiro()));

				dec.getRendIsentos().getParcIsentaAposentadoriaQuadroAuxiliar()
						.itens().add(aposentadoria);

				break;

			case 2:


				// Code 2 is the only exempt branch that keeps the 13th salary, IRRF, 13th-salary
				// IRRF and official pension in separate fields rather than combining value and
				// 13th.
				ItemQuadroPensaoMolestiaGrave grave = new ItemQuadroPensaoMolestiaGrave(
						dec);

				if (informe.getTipoInforme() == 1) {
					grave.getTipoBeneficiario().setConteudo("Titular");
				} else if (informe.getTipoInforme() == 2) {
					grave.getTipoBeneficiario().setConteudo("Dependente");
					grave.getCpfBeneficiario().setConteudo(
							informe.getHeader().getCpfeBeneficiario()
									.naoFormatado());
				}

				grave.getNiEmpresa().setConteudo(
						informe.getHeader().getCpfCnpjFontePagadora()
								.naoFormatado());

				grave.getNomeFonte().setConteudo(
						informe.getHeader().getNomeFontePagadora());

				grave.getValor().setConteudo(ie.getValor());

				grave.getValor13Salario().setConteudo(ie.getDecimoTerceiro());

				grave.getValorIRRF().setConteudo(
						ie.getImpostoRendaRetidoFonte());

				grave.getValorIRRF13Salario().setConteudo(
						ie.getImpostoRendaRetidoFonteDecimoTerceiro());

				grave.getValorPrevidenciaOficial().setConteudo(
						ie.getPrevidenciaOficial());

				dec.getRendIsentos().getPensaoQuadroAuxiliar().itens()
						.add(grave);

				break;

			case 5:
			case 9:


				// Codes 5 and 9 build the same kind of item with value plus 13th. The table is
				// chosen afterwards: 9 goes to the court-compensated prior-years table and 5 to
				// the indemnities table.
				ItemQuadroRendimentosNI rnis = new ItemQuadroRendimentosNI(dec);

				if (informe.getTipoInforme() == 1) {
					rnis.getTipoBeneficiario().setConteudo("Titular");
				} else if (informe.getTipoInforme() == 2) {
					rnis.getTipoBeneficiario().setConteudo("Dependente");
					rnis.getCpfBeneficiario().setConteudo(
							informe.getHeader().getCpfeBeneficiario()
									.naoFormatado());
				}

				rnis.getCnpjEmpresa().setConteudo(
						informe.getHeader().getCpfCnpjFontePagadora()
								.naoFormatado());

				rnis.getNomeFonte().setConteudo(
						informe.getHeader().getNomeFontePagadora());

				rnis.getValor().setConteudo(
						ie.getValor().operacao('+', ie.getDecimoTerceiro()));

				if (codigoNumero == 9)

					dec.getRendIsentos()
							.getImpostoRendasAnterioresCompensadoJudicialmenteQuadroAuxiliar()
							.itens().add(rnis);

				else

					dec.getRendIsentos().getIndenizacoesQuadroAuxiliar()
							.itens().add(rnis);

				break;

			case 10:
			case 11:
			case 100:


				// Codes 10, 11 and 100 go to the "other" exempt table. The description is fetched
				// from the statement item through getDescricaoPorCodigo with argument 1, not from
				// a description field.
				ItemQuadroOutrosRendimentos quadro = new ItemQuadroOutrosRendimentos(
						dec);

				if (informe.getTipoInforme() == 1) {
					quadro.getTipoBeneficiario().setConteudo("Titular");
				} else if (informe.getTipoInforme() == 2) {
					quadro.getTipoBeneficiario().setConteudo("Dependente");
					quadro.getCpfBeneficiario().setConteudo(
							informe.getHeader().getCpfeBeneficiario()
									.naoFormatado());
				}

				quadro.getCnpjEmpresa().setConteudo(
						informe.getHeader().getCpfCnpjFontePagadora()
								.naoFormatado());

				quadro.getNomeFonte().setConteudo(
						informe.getHeader().getNomeFontePagadora());

				quadro.getValor().setConteudo(
						ie.getValor().operacao('+', ie.getDecimoTerceiro()));

				quadro.getDescricaoRendimento().setConteudo(
						ie.getDescricaoPorCodigo(1));

				dec.getRendIsentos().getOutrosQuadroAuxiliar().itens()
						.add(quadro);

				break;

			default:


				// The item is filled before the inner switch decides where it goes. For a code
				// outside 3, 4, 6, 7 and 8, the filled item is left out of every table.
				ItemQuadroTransporteDetalhado valores = new ItemQuadroTransporteDetalhado(
						dec);

				if (informe.getTipoInforme() == 1) {
					valores.getTipoBeneficiario().setConteudo("Titular");
				} else if (informe.getTipoInforme() == 2) {
					valores.getTipoBeneficiario().setConteudo("Dependente");
					valores.getCpfBeneficiario().setConteudo(
							informe.getHeader().getCpfeBeneficiario()
									.naoFormatado());
				}

				valores.getCnpjEmpresa().setConteudo(
						informe.getHeader().getCpfCnpjFontePagadora()
								.naoFormatado());

				valores.getNomeFonte().setConteudo(
						informe.getHeader().getNomeFontePagadora());

				valores.getValor().setConteudo(
						ie.getValor().operacao('+', ie.getDecimoTerceiro()));

				// Routes by the same parsed code: 3 to profits received, 4 to partner income, 6 to
				// the volunteer table, 7 to resident doctors and 8 to study grants. There is no
				// default, so other codes add nothing.
				switch (codigoNumero) {


				case 3:


					dec.getRendIsentos().getLucroRecebidoQuadroAuxiliar()
							.itens().add(valores);

					break;

				case 4:


					dec.getRendIsentos().getRendSocioQuadroAuxiliar().itens()
							.add(valores);

					break;

				case 6:


					dec.getRendIsentos().getVoluntariosCopaQuadroAuxiliar()
							.itens().add(valores);

					break;

				case 7:


					dec.getRendIsentos().getMedicosResidentesQuadroAuxiliar()
							.itens().add(valores);

					break;

				case 8:


					dec.getRendIsentos().getBolsaEstudosQuadroAuxiliar()
							.itens().add(valores);

					break;

				}
			}
		}

		// Exclusive-taxation items use their own code switch. Unlike most exempt branches, every
		// case here stores te.getValor() alone, with no 13th-salary amount added. Each item is
		// built with the exclusive-taxation section as a second constructor argument.
		dados = informe.getRendimentosTributacaoExclusiva().itens();
		for (Iterator<?> iter = dados.iterator(); iter.hasNext();) {

			te = (ItemRendIsentoOuTributacaoExclusiva) iter.next();


			int codigoNumero = 0;

			try {

				codigoNumero = Integer.valueOf(te.getCodigo().naoFormatado());

			} catch (Exception e) {
				// código não numérico fica como 0
			}

			switch (codigoNumero) {

			// Code 1 goes to the interest-on-equity table.
			case 1:


				ItemQuadroTransporteDetalhado juros = new ItemQuadroTransporteDetalhado(
						dec, dec.getRendTributacaoExclusiva());

				if (informe.getTipoInforme() == 1) {
					juros.getTipoBeneficiario().setConteudo("Titular");
				} else if (informe.getTipoInforme() == 2) {
					juros.getTipoBeneficiario().setConteudo("Dependente");
					juros.getCpfBeneficiario().setConteudo(
							informe.getHeader().getCpfeBeneficiario()
									.naoFormatado());
				}

				juros.getCnpjEmpresa().setConteudo(
						informe.getHeader().getCpfCnpjFontePagadora()
								.naoFormatado());

				juros.getNomeFonte().setConteudo(
						informe.getHeader().getNomeFontePagadora());

				juros.getValor().setConteudo(te.getValor());

				dec.getRendTributacaoExclusiva()
						.getJurosCapitalProprioQuadroAuxiliar().itens().add(
								juros);

				break;

			// Code 2 goes to the profit-sharing table.
			case 2:


				ItemQuadroTransporteDetalhado lucros = new ItemQuadroTransporteDetalhado(
						dec, dec.getRendTributacaoExclusiva());

				if (informe.getTipoInforme() == 1) {
					lucros.getTipoBeneficiario().setConteudo("Titular");
				} else if (informe.getTipoInforme() == 2) {
					lucros.getTipoBeneficiario().setConteudo("Dependente");
					lucros.getCpfBeneficiario().setConteudo(
							informe.getHeader().getCpfeBeneficiario()
									.naoFormatado());
				}

				lucros.getCnpjEmpresa().setConteudo(
						informe.getHeader().getCpfCnpjFontePagadora()
								.naoFormatado());

				lucros.getNomeFonte().setConteudo(
						informe.getHeader().getNomeFontePagadora());

				lucros.getValor().setConteudo(te.getValor());

				dec.getRendTributacaoExclusiva()
						.getParticipacaoLucrosResultadosQuadroAuxiliar()
						.itens().add(lucros);

				break;

			// Code 100 goes to the "other" exclusive table. Its description is copied from the
			// item's own description field, unlike the exempt code 100, which looks it up by code.
			case 100:


				ItemQuadroOutrosRendimentos rendimentos = new ItemQuadroOutrosRendimentos(
						dec, dec.getRendTributacaoExclusiva());

				if (informe.getTipoInforme() == 1) {
					rendimentos.getTipoBeneficiario().setConteudo("Titular");
				} else if (informe.getTipoInforme() == 2) {
					rendimentos.getTipoBeneficiario().setConteudo("Dependente");
					rendimentos.getCpfBeneficiario().setConteudo(
							informe.getHeader().getCpfeBeneficiario()
									.naoFormatado());
				}

				rendimentos.getCnpjEmpresa().setConteudo(
						informe.getHeader().getCpfCnpjFontePagadora()
								.naoFormatado());

				rendimentos.getNomeFonte().setConteudo(
						informe.getHeader().getNomeFontePagadora());

				rendimentos.getValor().setConteudo(te.getValor());

				rendimentos.getDescricaoRendimento().setConteudo(
						te.getDescricao().naoFormatado());

				dec.getRendTributacaoExclusiva().getOutrosQuadroAuxiliar()
						.itens().add(rendimentos);

				break;

			default:

				// demais códigos são preenchidos, mas não entram em nenhum quadro
				ItemQuadroTransporteDetalhado juros2 = new ItemQuadroTransporteDetalhado(
						dec, dec.getRendTributacaoExclusiva());

				if (informe.getTipoInforme() == 1) {
					juros2.getTipoBeneficiario().setConteudo("Titular");
				} else if (informe.getTipoInforme() == 2) {
					juros2.getTipoBeneficiario().setConteudo("Dependente");
					juros2.getCpfBeneficiario().setConteudo(
							informe.getHeader().getCpfeBeneficiario()
									.naoFormatado());
				}

				juros2.getCnpjEmpresa().setConteudo(
						informe.getHeader().getCpfCnpjFontePagadora()
								.naoFormatado());

				juros2.getNomeFonte().setConteudo(
						informe.getHeader().getNomeFontePagadora());

				juros2.getValor().setConteudo(te.getValor());

				break;

			}
		}

		// Each accumulated-income item becomes a new RendAcmTitular appended to the titular
		// collection. No empty row is reused here. The collection is passed to the constructor as
		// well as receiving the new row.
		if (informe.getTipoInforme() == 1) {
			ItemRendAcm item;
			
			List<?> itens;
			
			itens = informe.getColecaoRendimentosRecebidosAcumuladamente().itens();
			for (Object o : itens) {
				item = (ItemRendAcm)o;
				
				RendAcmTitular rendimentoAcumulado = new RendAcmTitular(dec, dec
						.getRendAcm().getColecaoRendAcmTitular());
				dec.getRendAcm().getColecaoRendAcmTitular().itens().add(
						rendimentoAcumulado);

				rendimentoAcumulado.getNiFontePagadora().setConteudo(
						informe.getHeader().getCpfCnpjFontePagadora()
								.naoFormatado());

				rendimentoAcumulado.getNomeFontePagadora().setConteudo(
						informe.getHeader().getNomeFontePagadora()
								.naoFormatado());

				rendimentoAcumulado.getRendRecebidosInformado().setConteudo(
						item.getRendRecebidos().naoFormatado());

				rendimentoAcumulado.getContribuicaoPrevOficial().setConteudo(
						item.getContribuicaoPrevOficial().naoFormatado());

				rendimentoAcumulado.getImpostoRetidoFonte().setConteudo(
						item.getImpostoRetidoFonte().naoFormatado());

				rendimentoAcumulado.getMesRecebimento().setConteudo(
						item.getMesRecebimento().naoFormatado());

				rendimentoAcumulado.getNumMeses().setConteudo(
						item.getNumMeses().naoFormatado());

				// A non-empty serious-illness RRA value also creates an exempt serious-illness
				// pension row for the titular, holding only the source, name and that value.
				if ((item.getValorRRAMolestiaGrave().isVazio() == false)) {

					ItemQuadroPensaoMolestiaGrave ii = new ItemQuadroPensaoMolestiaGrave(
							dec);

					ii.getTipoBeneficiario().setConteudo("Titular");

					ii.getNiEmpresa().setConteudo(
							informe.getHeader().getCpfCnpjFontePagadora()
									.naoFormatado());

					ii.getNomeFonte().setConteudo(
							informe.getHeader().getNomeFontePagadora());

					ii.getValor().setConteudo(item.getValorRRAMolestiaGrave().naoFormatado());

					dec.getRendIsentos().getPensaoQuadroAuxiliar().itens()
							.add(ii);

				}

				ItemPensaoAlimenticiaRendAcm pensaoAcm;
				ItemQuadroPensaoAlimenticia pensaoQa;
				// Alimony lines of the accumulated item are copied only when isImportar() is true.
				// They go into the pension table of the RendAcmTitular just created, not into the
				// declaration's payments, and only the beneficiary name and value are kept.
				for (Object o1 : item
						.getPensaoAlimenticiaQuadroAuxiliar().itens()) {

					pensaoAcm = (ItemPensaoAlimenticiaRendAcm) o1;

					if (pensaoAcm.isImportar()) {

						pensaoQa = new ItemQuadroPensaoAlimenticia();

						rendimentoAcumulado.getPensaoAlimenticiaQuadroAuxiliar()
								.itens().add(pensaoQa);

						pensaoQa.getAlimentando().setConteudo(
								pensaoAcm.getNomeAlimentandoSelecionado()
										.naoFormatado());

						pensaoQa.getValor().setConteudo(
								pensaoAcm.getValor().naoFormatado());
					}
				}

			}
		} else if (informe.getTipoInforme() == 2) {
			// Same steps as the titular branch, with a RendAcmDependente that also takes the
			// beneficiary CPF. The serious-illness row created for it carries that CPF as well.
			ItemRendAcm item;
			
			List<?> itens;
			
			itens = informe.getColecaoRendimentosRecebidosAcumuladamente().itens();
			for (Object o : itens) {
				item = (ItemRendAcm)o;
				
				RendAcmDependente rendimentoAcumulado = new RendAcmDependente(
						dec, dec.getRendAcm().getColecaoRendAcmDependente());
				
				dec.getRendAcm().getColecaoRendAcmDependente().itens()
						.add(rendimentoAcumulado);

				rendimentoAcumulado.getCpfDependente().setConteudo(
						informe.getHeader().getCpfeBeneficiario()
								.naoFormatado());

				rendimentoAcumulado.getNiFontePagadora().setConteudo(
						informe.getHeader().getCpfCnpjFontePagadora()
								.naoFormatado());

				rendimentoAcumulado.getNomeFontePagadora().setConteudo(
						informe.getHeader().getNomeFontePagadora()
								.naoFormatado());

				rendimentoAcumulado.getRendRecebidosInformado().setConteudo(
						item.getRendRecebidos().naoFormatado());

				rendimentoAcumulado.getContribuicaoPrevOficial().setConteudo(
						item.getContribuicaoPrevOficial().naoFormatado());

				rendimentoAcumulado.getImpostoRetidoFonte().setConteudo(
						item.getImpostoRetidoFonte().naoFormatado());

				rendimentoAcumulado.getMesRecebimento().setConteudo(
						item.getMesRecebimento().naoFormatado());

				rendimentoAcumulado.getNumMeses().setConteudo(
						item.getNumMeses().naoFormatado());

				if ((item.getValorRRAMolestiaGrave().isVazio() == false)) {

					ItemQuadroPensaoMolestiaGrave ii = new ItemQuadroPensaoMolestiaGrave(
							dec);

					ii.getTipoBeneficiario().setConteudo("Dependente");

					ii.getCpfBeneficiario().setConteudo(
							informe.getHeader().getCpfeBeneficiario()
									.naoFormatado());

					ii.getNiEmpresa().setConteudo(
							informe.getHeader().getCpfCnpjFontePagadora()
									.naoFormatado());

					ii.getNomeFonte().setConteudo(
							informe.getHeader().getNomeFontePagadora());

					ii.getValor().setConteudo(item.getValorRRAMolestiaGrave().naoFormatado());

					dec.getRendIsentos().getPensaoQuadroAuxiliar().itens().add(ii);

				}

				ItemPensaoAlimenticiaRendAcm pensaoAcm;
				ItemQuadroPensaoAlimenticia pensaoQa;
				for (Object o1 : item.getPensaoAlimenticiaQuadroAuxiliar().itens()) {

					pensaoAcm = (ItemPensaoAlimenticiaRendAcm) o1;

					if (pensaoAcm.isImportar()) {

						pensaoQa = new ItemQuadroPensaoAlimenticia();

						rendimentoAcumulado.getPensaoAlimenticiaQuadroAuxiliar()
								.itens().add(pensaoQa);

						pensaoQa.getAlimentando().setConteudo(
								pensaoAcm.getNomeAlimentandoSelecionado()
										.naoFormatado());

						pensaoQa.getValor().setConteudo(
								pensaoAcm.getValor().naoFormatado());
					}
				}

			}
		}
		 
		// General payments are imported only when isImportar() is true, and each one becomes a new
		// Pagamento added to the declaration before its fields are set.
		pagamentos = informe.getPagamentos().itens();
		
		for (Object o : pagamentos) {
			
			ItemPagamento itemPagamento = (ItemPagamento)o;
			
			if (itemPagamento.isImportar()) {

				Pagamento p = new Pagamento(dec);

				dec.getPagamentos().itens().add(p);

				p.getCodigo().setConteudo(itemPagamento.getCodigo().naoFormatado());

				// Type "T" needs no further data. The dependent kind sets "D" with CPFDependente,
				// and the alimony-recipient kind sets "A" with CPFAlimentando. Any non-titular
				// value still gets the selected beneficiary's name, even when it matches neither
				// kind and the type stays unset.
				if (itemPagamento.getTipoBeneficiario().naoFormatado().equals(
						ItemPagamento.TIPO_BENEFICIARIO_TITULAR)) {

					p.getTipo().setConteudo("T");
					
				} else {

					if (itemPagamento.getTipoBeneficiario().naoFormatado().equals(
							ItemPagamento.TIPO_BENEFICIARIO_DEPENDENTE)) {

						p.getTipo().setConteudo("D");

						p.getCPFDependente().setConteudo(itemPagamento.getCpfBeneficiarioSelecionado().naoFormatado());

					} else if (itemPagamento.getTipoBeneficiario().naoFormatado().equals(
							ItemPagamento.TIPO_BENEFICIARIO_ALIMENTANDO)) {

						p.getTipo().setConteudo("A");

						p.getCPFAlimentando()
								.setConteudo(itemPagamento.getCpfBeneficiarioSelecionado().naoFormatado());

					}

					p.getDependenteOuAlimentando().setConteudo(
							itemPagamento.getNomeBeneficiarioSelecionado().naoFormatado());
				}

				// The reimbursed amount is stored as the non-deductible portion and passed as the
				// field object, unlike the raw strings used for the other values.
				p.getParcelaNaoDedutivel().setConteudo(itemPagamento.getValorReembolsado());

				p.getNiBeneficiario().setConteudo(
						itemPagamento.getNiPrestadorServico().naoFormatado());

				p.getNomeBeneficiario().setConteudo(
						itemPagamento.getNomePrestadorServico().naoFormatado());

				p.getValorPago().setConteudo(
						itemPagamento.getValorPago().naoFormatado());
			}
		}

		// Suspended-tax income always creates new rows, titular or dependent by statement type; no
		// empty row is reused and no duplicate check is made.
		if (informe.getTipoInforme() == 1) {
			ItemRendPJComExigibilidade ex;
			
			List<?> itens;
			
			itens = informe.getColecaoRendimentosExigibilidadeSuspensa().itens();
			for (Object o : itens) {
				ex = (ItemRendPJComExigibilidade)o;
				
				RendPJComExigibilidadeTitular rendimentos = new RendPJComExigibilidadeTitular(
						dec.getIdentificadorDeclaracao());

				rendimentos.getNIFontePagadora().setConteudo(
						informe.getHeader().getCpfCnpjFontePagadora()
								.naoFormatado());

				rendimentos.getNomeFontePagadora().setConteudo(
						informe.getHeader().getNomeFontePagadora()
								.naoFormatado());

				rendimentos.getRendExigSuspensa().setConteudo(
						ex.getRendExigSuspensa().naoFormatado());

				rendimentos.getDepositoJudicial().setConteudo(
						ex.getDepositoJudicial().naoFormatado());

				dec.getRendPJComExigibilidade()
						.getColecaoRendPJComExigibilidadeTitular().itens().add(rendimentos);
			}
		} else if (informe.getTipoInforme() == 2) {
			ItemRendPJComExigibilidade ex;
			
			List<?> itens;
			
			itens = informe.getColecaoRendimentosExigibilidadeSuspensa().itens();
			for (Object o : itens) {
				ex = (ItemRendPJComExigibilidade)o;
				
				RendPJComExigibilidadeDependente rendimentos = new RendPJComExigibilidadeDependente(
						dec);

				rendimentos.getCpfDependente().setConteudo(
						informe.getHeader().getCpfeBeneficiario()
								.naoFormatado());

				rendimentos.getNIFontePagadora().setConteudo(
						informe.getHeader().getCpfCnpjFontePagadora()
								.naoFormatado());

				rendimentos.getNomeFontePagadora().setConteudo(
						informe.getHeader().getNomeFontePagadora()
								.naoFormatado());

				rendimentos.getRendExigSuspensa().setConteudo(
						ex.getRendExigSuspensa().naoFormatado());

				rendimentos.getDepositoJudicial().setConteudo(
						ex.getDepositoJudicial().naoFormatado());

				dec.getRendPJComExigibilidade()
						.getColecaoRendPJComExigibilidadeDependente().itens()
						.add(rendimentos);
			}
		}

		// Reached only when every loop above has finished, so the assisted-import marker is set
		// only after a complete import. The aborting returns earlier in save() skip it.
		dec.getIdentificadorDeclaracao().getInUtilizouAssistidaFontePagadora()
				.setConteudo(Logico.SIM);

		// Setting importado here lets isSelected() pass without the "give up" confirmation after a
		// successful import.
		importado = true;
		definirDiretorioPadrao();
	}

	/**
	 * Reads the main window's current directory and writes it back. Only when it is empty is it
	 * replaced by Constantes.DIRETORIO_PADRAO, so a directory the user already chose survives
	 * close() and save().
	 */
	private static void definirDiretorioPadrao() {
		String diretorio = GerenciadorTelas.getJanelaPrincipal().obterDiretorio();
		if (diretorio.isEmpty()) {
			diretorio = Constantes.DIRETORIO_PADRAO;
		}
		GerenciadorTelas.getJanelaPrincipal().definirDiretorio(diretorio);
	}

	/**
	 * Returns the same text used as the help topic in the constructor.
	 */
	@Override
	public final String getTooltip() {
		return "Como fazer para.../Importar informe de rendimentos";
	}

	/**
	 * Hides the whole section for an empty collection. Otherwise it adds one PainelItemRendPJ per
	 * item, with a flag that is true only for the last item: with three items, (numeroItem++)+1
	 * gives 1, 2 and 3, so only the third gets true.
	 */
	private void preencherRendPJ() {
		Object obj;
		int totalItens = informe.getColecaoRendimentosPessoaJuridica()
				.itens().size();
		if (totalItens != 0) {
			painelSecaoRendPJ.setVisible(true);
			int numeroItem = 0;
			Iterator<?> i = informe.getColecaoRendimentosPessoaJuridica()
					.itens().iterator();
			while (i.hasNext()) {
				obj = (Object) i.next();
				painelItensRendPJ.add(new PainelItemRendPJ((ItemRendPJ) obj,
						(numeroItem++) + 1 == totalItens));
			}
		} else {
			painelSecaoRendPJ.setVisible(false);
		}
	}

	/**
	 * Same pattern for supplementary pension payments, showing each item in a
	 * PainelItemPrevidenciaComplementar with the same last-item flag.
	 */
	private void preencherPrevidencia() {
		Object obj;
		int totalItens = informe
				.getColecaoPagamentosPrevidenciaComplementar().itens().size();
		if (totalItens != 0) {
			painelSecaoPrevidencia.setVisible(true);
			int numeroItem = 0;
			Iterator<?> i = informe
					.getColecaoPagamentosPrevidenciaComplementar().itens()
					.iterator();
			while (i.hasNext()) {
				obj = (Object) i.next();
				painelItensPrevidencia
						.add(new PainelItemPrevidenciaComplementar(
								(ItemPagamento) obj,
								(numeroItem++) + 1 == totalItens));
			}
		} else {
			painelSecaoPrevidencia.setVisible(false);
		}
	}

	/**
	 * Same pattern for alimony payments. The item panels shown here are the place where isImportar
	 * would be chosen before save() filters on it.
	 */
	private void preencherPensao() {
		Object obj;
		int totalItens = informe.getColecaoPagamentosPensaoAlimenticia()
				.itens().size();
		if (totalItens != 0) {
			painelSecaoPensao.setVisible(true);
			int numeroItem = 0;
			Iterator<?> i = informe.getColecaoPagamentosPensaoAlimenticia()
					.itens().iterator();
			while (i.hasNext()) {
				obj = (Object) i.next();
				painelItensPensao.add(new PainelItemPensaoAlimenticia(
						(ItemPagamento) obj, (numeroItem++) + 1 == totalItens));
			}
		} else {
			painelSecaoPensao.setVisible(false);
		}
	}

	/**
	 * The count comes from itens() but the panels are built from obterItensOrdenados(), so the
	 * last-item flag relies on both lists having the same size. The argument 1 marks these panels
	 * as the exempt kind, and preencherExclusiva passes 2.
	 */
	private void preencherIsentos() {
		Object obj;
		int totalItens = informe.getRendimentosIsentos().itens().size();
		if (totalItens != 0) {
			painelSecaoIsentos.setVisible(true);
			int numeroItem = 0;
			Iterator<?> i = informe.getRendimentosIsentos().obterItensOrdenados().iterator();
			while (i.hasNext()) {
				obj = (Object) i.next();
				painelItensIsentos
						.add(new PainelItemRendIsentosOuTributacaoExclusiva(
								(ItemRendIsentoOuTributacaoExclusiva) obj, 1,
								(numeroItem++) + 1 == totalItens));
			}
		} else {
			painelSecaoIsentos.setVisible(false);
		}
	}

	/**
	 * Same as preencherIsentos for exclusive-taxation items, in sorted order with kind 2.
	 */
	private void preencherExclusiva() {
		Object obj;
		int totalItens = informe.getRendimentosTributacaoExclusiva().itens()
				.size();
		if (totalItens != 0) {
			painelSecaoExclusiva.setVisible(true);
			int numeroItem = 0;
			Iterator<?> i = informe.getRendimentosTributacaoExclusiva().obterItensOrdenados().iterator();
			while (i.hasNext()) {
				obj = (Object) i.next();
				painelItensExclusiva
						.add(new PainelItemRendIsentosOuTributacaoExclusiva(
								(ItemRendIsentoOuTributacaoExclusiva) obj, 2,
								(numeroItem++) + 1 == totalItens));
			}
		} else {
			painelSecaoExclusiva.setVisible(false);
		}
	}

	/**
	 * Same pattern for suspended-tax income, one PainelItemRendPJExigibilidadeSuspensa per item.
	 */
	private void preencherExigibilidade() {
		Object obj;
		int totalItens = informe.getColecaoRendimentosExigibilidadeSuspensa()
				.itens().size();
		if (totalItens != 0) {
			painelSecaoExigibilidade.setVisible(true);
			int numeroItem = 0;
			Iterator<?> i = informe
					.getColecaoRendimentosExigibilidadeSuspensa().itens()
					.iterator();
			while (i.hasNext()) {
				obj = (Object) i.next();
				painelItensExigibilidade
						.add(new PainelItemRendPJExigibilidadeSuspensa(
								(ItemRendPJComExigibilidade) obj,
								(numeroItem++) + 1 == totalItens));
			}
		} else {
			painelSecaoExigibilidade.setVisible(false);
		}
	}

	/**
	 * Counts before comparing, so numeroItem == totalItens is the same last-item test as the other
	 * fill methods. With two items the flag is false and then true.
	 */
	private void preencherAcumulados() {
		Object obj;
		int totalItens = informe
				.getColecaoRendimentosRecebidosAcumuladamente().itens().size();
		if (totalItens != 0) {
			painelSecaoAcumulado.setVisible(true);
			int numeroItem = 0;
			Iterator<?> i = informe
					.getColecaoRendimentosRecebidosAcumuladamente().itens()
					.iterator();
			while (i.hasNext()) {
				numeroItem++;
				obj = (Object) i.next();
				String.valueOf(numeroItem);
				painelItensAcumulado.add(new PainelItemRendAcm((ItemRendAcm) obj,
						(numeroItem) == totalItens));
			}
		} else {
			painelSecaoAcumulado.setVisible(false);
		}
	}

	/**
	 * Same pattern for general payments, one PainelItemPagamentos per item with the last-item
	 * flag.
	 */
	private void preencherPagamentos() {
		Object obj;
		int totalItens = informe.getPagamentos().itens().size();
		if (totalItens != 0) {
			painelSecaoPagamentos.setVisible(true);
			int numeroItem = 0;
			Iterator<?> i = informe.getPagamentos().itens().iterator();
			while (i.hasNext()) {
				obj = (Object) i.next();
				painelItensPagamentos.add(new PainelItemPagamentos(
						(ItemPagamento) obj, (numeroItem++) + 1 == totalItens));
			}
		} else {
			painelSecaoPagamentos.setVisible(false);
		}
	}

	@Override
	public final String getName2() {
		// A fixed caption for this screen, independent of the statement's content.
		return "Importar";
	}

	@Override
	public final int getCount() {
		return 0x49;
	}

	@Override
	public final boolean isEmpty2() {
		// Always reports content, even when every section of the statement is empty.
		return false;
	}

	/**
	 * Package-private header buttons of the eight sections. getComponent returns one of them, and
	 * each ...ActionPerformed method swaps its icon.
	 */
	JButton botaoPagamentos;
	JButton botaoPensao;
	JButton botaoPrevidencia;
	JButton botaoAcumulado;
	JButton botaoIsentos;
	JButton botaoExigibilidade;

	JButton botaoRendPJ;
	JButton botaoExclusiva;

	/**
	 * One expand state per section. All start true to match the minus icon set in initComponents,
	 * and each toggle method flips its own flag after showing or hiding the items panel.
	 */
	boolean expandidoRendPJ = true;
	boolean expandidoPrevidencia = true;
	boolean expandidoPensao = true;
	boolean expandidoIsentos = true;
	boolean expandidoExclusiva = true;
	boolean expandidoAcumulado = true;
	boolean expandidoPagamentos = true;
	boolean expandidoExigibilidade = true;


	/**
	 * Builds the whole tree. The title label sits above painelConteudo, which stacks the
	 * identification panel, a scroll pane and a spacer label. The scroll pane holds
	 * painelListaRendimentos with the eight section panels. Each section is a header panel holding
	 * one toggle button plus an items panel that the fill methods populate later. The method has
	 * no data yet, so all labels get placeholder captions that preencherTela overwrites.
	 */
	private void initComponents() {
		botaoPadrao = new javax.swing.JButton();
		painelConteudo = new javax.swing.JPanel();
		labelEspacador = new javax.swing.JLabel();
		painelDadosIdentificacao = new javax.swing.JPanel();
		labelAnoExercicio = new javax.swing.JLabel();
		labelCpfContribuinte = new javax.swing.JLabel();
		labelAnoCalendario = new javax.swing.JLabel();
		labelNomeContribuinte = new javax.swing.JLabel();
		labelCpfCnpjFonte = new javax.swing.JLabel();
		labelNomeFonte = new javax.swing.JLabel();
		scrollConteudo = new javax.swing.JScrollPane();
		painelListaRendimentos = new javax.swing.JPanel();
		painelSecaoRendPJ = new javax.swing.JPanel();
		painelCabecalhoRendPJ = new javax.swing.JPanel();
		botaoRendPJ = new javax.swing.JButton();
		painelItensRendPJ = new javax.swing.JPanel();
		painelSecaoPrevidencia = new javax.swing.JPanel();
		painelCabecalhoPrevidencia = new javax.swing.JPanel();
		botaoPrevidencia = new javax.swing.JButton();
		painelItensPrevidencia = new javax.swing.JPanel();
		painelSecaoPensao = new javax.swing.JPanel();
		painelCabecalhoPensao = new javax.swing.JPanel();
		botaoPensao = new javax.swing.JButton();
		painelItensPensao = new javax.swing.JPanel();
		painelSecaoIsentos = new javax.swing.JPanel();
		painelCabecalhoIsentos = new javax.swing.JPanel();
		botaoIsentos = new javax.swing.JButton();
		painelItensIsentos = new javax.swing.JPanel();
		painelSecaoExclusiva = new javax.swing.JPanel();
		painelCabecalhoExclusiva = new javax.swing.JPanel();
		botaoExclusiva = new javax.swing.JButton();
		painelItensExclusiva = new javax.swing.JPanel();
		painelSecaoAcumulado = new javax.swing.JPanel();
		painelCabecalhoAcumulado = new javax.swing.JPanel();
		botaoAcumulado = new javax.swing.JButton();
		painelItensAcumulado = new javax.swing.JPanel();
		painelSecaoPagamentos = new javax.swing.JPanel();
		painelCabecalhoPagamentos = new javax.swing.JPanel();
		botaoPagamentos = new javax.swing.JButton();
		painelItensPagamentos = new javax.swing.JPanel();
		painelSecaoExigibilidade = new javax.swing.JPanel();
		painelCabecalhoExigibilidade = new javax.swing.JPanel();
		botaoExigibilidade = new javax.swing.JButton();
		painelItensExigibilidade = new javax.swing.JPanel();
		labelTitulo = new javax.swing.JLabel();

		botaoPadrao.setText("jButton1");

		// A light grey background for the screen around the white content panel set just below.
		setBackground(new java.awt.Color(241, 245, 249));
		setForeground(new java.awt.Color(255, 255, 255));

		{
			painelConteudo.setBackground(new java.awt.Color(255, 255, 255));
			painelConteudo.setBorder(BorderFactory
					.createLineBorder(new java.awt.Color(211, 222, 232)));


			labelEspacador.setText("    ");

			{
				// The header labels share a fixed 16-pixel row height in the vertical group.
				// Longer HTML text set later is laid out within those rows rather than growing
				// them.
				painelDadosIdentificacao
						.setBackground(new java.awt.Color(255, 255, 255));
				painelDadosIdentificacao.setBorder(javax.swing.BorderFactory
						.createTitledBorder(null, "Dados de Identifica\u00e7\u00e3o",
								javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
								javax.swing.border.TitledBorder.DEFAULT_POSITION,
								FontesUtil.FONTE_TITULO_MENOR, new Color(0, 74,
										106)));

				labelAnoExercicio.setFont(FontesUtil.FONTE_NORMAL);
				labelAnoExercicio.setForeground(FontesUtil.COR_TEXTO_NORMAL);
				labelAnoExercicio.setText("Ano de Exerc\u00edcio:");
				labelAnoExercicio.setAlignmentY(0.0F);

				labelCpfContribuinte.setFont(FontesUtil.FONTE_NORMAL);
				labelCpfContribuinte.setForeground(FontesUtil.COR_TEXTO_NORMAL);
				labelCpfContribuinte.setText("CPF do Contribuinte:");
				labelCpfContribuinte.setAlignmentY(0.0F);

				labelAnoCalendario.setFont(FontesUtil.FONTE_NORMAL);
				labelAnoCalendario.setForeground(FontesUtil.COR_TEXTO_NORMAL);
				labelAnoCalendario.setText("Ano Calend\u00e1rio:");
				labelAnoCalendario.setAlignmentY(0.0F);

				labelNomeContribuinte.setFont(FontesUtil.FONTE_NORMAL);
				labelNomeContribuinte.setForeground(FontesUtil.COR_TEXTO_NORMAL);
				labelNomeContribuinte.setText("Nome do Contribuinte:");
				labelNomeContribuinte.setAlignmentY(0.0F);

				labelCpfCnpjFonte.setFont(FontesUtil.FONTE_NORMAL);
				labelCpfCnpjFonte.setForeground(FontesUtil.COR_TEXTO_NORMAL);
				labelCpfCnpjFonte.setText("CPF/CNPJ da Fonte Pagadora:");
				labelCpfCnpjFonte.setAlignmentY(0.0F);

				labelNomeFonte.setBackground(new java.awt.Color(255, 255, 255));
				labelNomeFonte.setFont(FontesUtil.FONTE_NORMAL);
				labelNomeFonte.setForeground(FontesUtil.COR_TEXTO_NORMAL);
				labelNomeFonte.setText("Nome da Fonte Pagadora:");
				labelNomeFonte.setAlignmentY(0.0F);

				// Name and contributor rows stretch to the full width. The two CPF rows are fixed
				// at 479 pixels, and the two year labels are 147 pixels each with an 18-pixel gap,
				// sitting side by side.
				GroupLayout painelDadosIdentificacaoLayout = new GroupLayout(
						painelDadosIdentificacao);
				painelDadosIdentificacao.setLayout(painelDadosIdentificacaoLayout);
				painelDadosIdentificacaoLayout
						.setHorizontalGroup(painelDadosIdentificacaoLayout
								.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(
										painelDadosIdentificacaoLayout
												.createSequentialGroup()
												.addContainerGap()
												.addGroup(
														painelDadosIdentificacaoLayout
																.createParallelGroup(
																		GroupLayout.Alignment.LEADING)
																.addComponent(
																		labelNomeContribuinte,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		Short.MAX_VALUE)
																.addGroup(
																		painelDadosIdentificacaoLayout
																				.createSequentialGroup()
																				.addGroup(
																						painelDadosIdentificacaoLayout
																								.createParallelGroup(
																										GroupLayout.Alignment.LEADING)
																								.addComponent(
																										labelCpfContribuinte,
																										GroupLayout.PREFERRED_SIZE,
																										479,
																										GroupLayout.PREFERRED_SIZE)
																								.addGroup(
																										painelDadosIdentificacaoLayout
																												.createSequentialGroup()
																												.addComponent(
																														labelAnoExercicio,
																														GroupLayout.PREFERRED_SIZE,
																														147,
																														GroupLayout.PREFERRED_SIZE)
																												.addGap(18,
																														18,
																														18)
																												.addComponent(
																														labelAnoCalendario,
																														GroupLayout.PREFERRED_SIZE,
																														147,
																														GroupLayout.PREFERRED_SIZE))
																								.addComponent(
																										labelCpfCnpjFonte,
																										GroupLayout.PREFERRED_SIZE,
																										479,
																										GroupLayout.PREFERRED_SIZE))
																				.addContainerGap())
																.addComponent(
																		labelNomeFonte,
																		GroupLayout.DEFAULT_SIZE,
																		GroupLayout.DEFAULT_SIZE,
																		Short.MAX_VALUE))));
				painelDadosIdentificacaoLayout
						.setVerticalGroup(painelDadosIdentificacaoLayout
								.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addGroup(
										painelDadosIdentificacaoLayout
												.createSequentialGroup()
												.addComponent(labelNomeFonte,
														GroupLayout.PREFERRED_SIZE, 16,
														GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(
														LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(
														labelCpfCnpjFonte,
														GroupLayout.PREFERRED_SIZE, 16,
														GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(
														LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(labelNomeContribuinte,
														GroupLayout.PREFERRED_SIZE, 16,
														GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(
														LayoutStyle.ComponentPlacement.RELATED)
												.addComponent(labelCpfContribuinte,
														GroupLayout.PREFERRED_SIZE, 16,
														GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(
														LayoutStyle.ComponentPlacement.RELATED)
												.addGroup(
														painelDadosIdentificacaoLayout
																.createParallelGroup(
																		GroupLayout.Alignment.BASELINE)
																.addComponent(
																		labelAnoExercicio,
																		GroupLayout.PREFERRED_SIZE,
																		16,
																		GroupLayout.PREFERRED_SIZE)
																.addComponent(
																		labelAnoCalendario,
																		GroupLayout.PREFERRED_SIZE,
																		16,
																		GroupLayout.PREFERRED_SIZE))));
			}

			{
				scrollConteudo.setBorder(BorderFactory.createEmptyBorder(1, 1,
						1, 1));
				scrollConteudo.setBorder(null);

				{
					painelListaRendimentos.setBackground(new java.awt.Color(255,
							255, 255));
					painelListaRendimentos.setBorder(BorderFactory.createEmptyBorder(
							1, 1, 1, 1));
					painelListaRendimentos.setAutoscrolls(true);

					{
						// The eight section blocks that follow share one shape: a grey line
						// border, a light blue header with a borderless, unfilled button showing
						// the minus icon, and a white items panel under it.
						painelSecaoRendPJ.setBackground(new java.awt.Color(255,
								255, 255));
						painelSecaoRendPJ.setBorder(BorderFactory
								.createLineBorder(new java.awt.Color(195, 195, 195)));

						{
							painelCabecalhoRendPJ.setBackground(new java.awt.Color(
									205, 224, 239));

							botaoRendPJ.setBackground(new java.awt.Color(255, 255,
									255));
							botaoRendPJ.setFont(FontesUtil.FONTE_TITULO_MENOR);
							botaoRendPJ.setForeground(new java.awt.Color(0, 74, 106));
							botaoRendPJ
									.setIcon(new javax.swing.ImageIcon(
											getClass()
											.getResource(
													"/icones/menos.png")));
							botaoRendPJ
									.setText("Rendimentos Tribut\u00e1veis Recebidos de Pessoa Jur\u00eddica");
							botaoRendPJ.setBorder(null);
							botaoRendPJ.setBorderPainted(false);
							botaoRendPJ.setContentAreaFilled(false);
							// The listener gets this panel so that a click can reach
							// botaoRendPJActionPerformed; the other sections wire their buttons
							// the same way.
							botaoRendPJ.addActionListener(new ListenerBotaoRendPJ(this));

							GroupLayout painelCabecalhoRendPJLayout = new GroupLayout(
									painelCabecalhoRendPJ);
							painelCabecalhoRendPJ
									.setLayout(painelCabecalhoRendPJLayout);
							// The 394-pixel stretchable gap after the button pushes it to the left
							// edge; the other sections use a zero-minimum gap for the same effect.
							painelCabecalhoRendPJLayout
									.setHorizontalGroup(painelCabecalhoRendPJLayout
											.createParallelGroup(GroupLayout.Alignment.LEADING)
											.addGroup(
													painelCabecalhoRendPJLayout
															.createSequentialGroup()
															.addComponent(
																	botaoRendPJ)
															.addGap(0,
																	394,
																	Short.MAX_VALUE)));
							painelCabecalhoRendPJLayout
									.setVerticalGroup(painelCabecalhoRendPJLayout
											.createParallelGroup(GroupLayout.Alignment.LEADING)
											.addGroup(
													GroupLayout.Alignment.TRAILING,
													painelCabecalhoRendPJLayout
															.createSequentialGroup()
															.addGap(0, 0,
																	Short.MAX_VALUE)
															.addComponent(
																	botaoRendPJ)));
						}

						{
							painelItensRendPJ.setBackground(new java.awt.Color(255,
									255, 255));
							// BoxLayout along Y stacks the item panels added by preencherRendPJ
							// top to bottom, in the order they are added.
							painelItensRendPJ.setLayout(new BoxLayout(
									painelItensRendPJ, BoxLayout.Y_AXIS));
						}

						GroupLayout painelSecaoRendPJLayout = new GroupLayout(
								painelSecaoRendPJ);
						painelSecaoRendPJ.setLayout(painelSecaoRendPJLayout);
						painelSecaoRendPJLayout
								.setHorizontalGroup(painelSecaoRendPJLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(
												painelCabecalhoRendPJ,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addComponent(
												painelItensRendPJ,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE));
						// The header keeps its preferred height, and a flexible gap of at least 14
						// pixels separates it from the items. Hiding the items panel therefore
						// shrinks the section to about its header.
						painelSecaoRendPJLayout
								.setVerticalGroup(painelSecaoRendPJLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(
												painelSecaoRendPJLayout
														.createSequentialGroup()
														.addComponent(
																painelCabecalhoRendPJ,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addPreferredGap(
																LayoutStyle.ComponentPlacement.RELATED,
																14,
																Short.MAX_VALUE)
														.addComponent(
																painelItensRendPJ,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)));
					}

					{
						painelSecaoPrevidencia.setBackground(new java.awt.Color(
								255, 255, 255));
						painelSecaoPrevidencia.setBorder(BorderFactory
								.createLineBorder(new java.awt.Color(195, 195, 195)));

						{
							painelCabecalhoPrevidencia.setBackground(new java.awt.Color(
									205, 224, 239));

							botaoPrevidencia
									.setBackground(new java.awt.Color(255, 255,
											255));
							botaoPrevidencia
									.setFont(FontesUtil.FONTE_TITULO_MENOR);
							botaoPrevidencia.setForeground(new java.awt.Color(0, 74,
									106));
							botaoPrevidencia
									.setIcon(new javax.swing.ImageIcon(
											getClass()
											.getResource(
													"/icones/menos.png")));
							botaoPrevidencia.setText("Previd\u00eancia Complementar");
							botaoPrevidencia.setBorder(null);
							botaoPrevidencia.setBorderPainted(false);
							botaoPrevidencia.setContentAreaFilled(false);
							botaoPrevidencia
									.addActionListener(new ListenerBotaoPrevidencia(this));

							GroupLayout painelCabecalhoPrevidenciaLayout = new GroupLayout(
									painelCabecalhoPrevidencia);
							painelCabecalhoPrevidencia
									.setLayout(painelCabecalhoPrevidenciaLayout);
							painelCabecalhoPrevidenciaLayout
									.setHorizontalGroup(painelCabecalhoPrevidenciaLayout
											.createParallelGroup(GroupLayout.Alignment.LEADING)
											.addGroup(
													painelCabecalhoPrevidenciaLayout
															.createSequentialGroup()
															.addComponent(
																	botaoPrevidencia)
															.addGap(0,
																	0,
																	Short.MAX_VALUE)));
							painelCabecalhoPrevidenciaLayout
									.setVerticalGroup(painelCabecalhoPrevidenciaLayout
											.createParallelGroup(GroupLayout.Alignment.LEADING)
											.addGroup(
													GroupLayout.Alignment.TRAILING,
													painelCabecalhoPrevidenciaLayout
															.createSequentialGroup()
															.addGap(0, 0,
																	Short.MAX_VALUE)
															.addComponent(
																	botaoPrevidencia)));
						}

						{
							painelItensPrevidencia.setBackground(new java.awt.Color(
									255, 255, 255));
							painelItensPrevidencia.setLayout(new BoxLayout(
									painelItensPrevidencia, BoxLayout.Y_AXIS));
						}

						GroupLayout painelSecaoPrevidenciaLayout = new GroupLayout(
								painelSecaoPrevidencia);
						painelSecaoPrevidencia.setLayout(painelSecaoPrevidenciaLayout);
						painelSecaoPrevidenciaLayout
								.setHorizontalGroup(painelSecaoPrevidenciaLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(
												painelCabecalhoPrevidencia,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addComponent(
												painelItensPrevidencia,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE));
						painelSecaoPrevidenciaLayout
								.setVerticalGroup(painelSecaoPrevidenciaLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(
												painelSecaoPrevidenciaLayout
														.createSequentialGroup()
														.addComponent(
																painelCabecalhoPrevidencia,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addPreferredGap(
																LayoutStyle.ComponentPlacement.RELATED,
																14,
																Short.MAX_VALUE)
														.addComponent(
																painelItensPrevidencia,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)));
					}

					{
						painelSecaoPensao.setBackground(new java.awt.Color(255, 255,
								255));
						painelSecaoPensao.setBorder(BorderFactory
								.createLineBorder(new java.awt.Color(195, 195, 195)));

						{
							painelCabecalhoPensao.setBackground(new java.awt.Color(
									205, 224, 239));

							botaoPensao.setBackground(new java.awt.Color(255, 255,
									255));
							botaoPensao.setFont(FontesUtil.FONTE_TITULO_MENOR);
							botaoPensao.setForeground(new java.awt.Color(0, 74, 106));
							botaoPensao
									.setIcon(new javax.swing.ImageIcon(
											getClass()
											.getResource(
													"/icones/menos.png")));
							botaoPensao.setText("Pens\u00f5es Aliment\u00edcias");
							botaoPensao.setBorder(null);
							botaoPensao.setBorderPainted(false);
							botaoPensao.setContentAreaFilled(false);
							botaoPensao.addActionListener(new ListenerBotaoPensao(this));

							GroupLayout painelCabecalhoPensaoLayout = new GroupLayout(
									painelCabecalhoPensao);
							painelCabecalhoPensao
									.setLayout(painelCabecalhoPensaoLayout);
							painelCabecalhoPensaoLayout
									.setHorizontalGroup(painelCabecalhoPensaoLayout
											.createParallelGroup(GroupLayout.Alignment.LEADING)
											.addGroup(
													painelCabecalhoPensaoLayout
															.createSequentialGroup()
															.addComponent(
																	botaoPensao)
															.addGap(0,
																	0,
																	Short.MAX_VALUE)));
							painelCabecalhoPensaoLayout
									.setVerticalGroup(painelCabecalhoPensaoLayout
											.createParallelGroup(GroupLayout.Alignment.LEADING)
											.addGroup(
													GroupLayout.Alignment.TRAILING,
													painelCabecalhoPensaoLayout
															.createSequentialGroup()
															.addGap(0, 0,
																	Short.MAX_VALUE)
															.addComponent(
																	botaoPensao)));
						}

						{
							painelItensPensao.setBackground(new java.awt.Color(255,
									255, 255));
							painelItensPensao.setLayout(new BoxLayout(painelItensPensao,
									BoxLayout.Y_AXIS));
						}

						GroupLayout painelSecaoPensaoLayout = new GroupLayout(
								painelSecaoPensao);
						painelSecaoPensao.setLayout(painelSecaoPensaoLayout);
						painelSecaoPensaoLayout
								.setHorizontalGroup(painelSecaoPensaoLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(
												painelCabecalhoPensao,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addComponent(
												painelItensPensao,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE));
						painelSecaoPensaoLayout
								.setVerticalGroup(painelSecaoPensaoLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(
												painelSecaoPensaoLayout
														.createSequentialGroup()
														.addComponent(
																painelCabecalhoPensao,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addPreferredGap(
																LayoutStyle.ComponentPlacement.RELATED,
																14,
																Short.MAX_VALUE)
														.addComponent(
																painelItensPensao,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)));
					}

					{
						painelSecaoIsentos.setBackground(new java.awt.Color(255, 255,
								255));
						painelSecaoIsentos.setBorder(BorderFactory
								.createLineBorder(new java.awt.Color(195, 195, 195)));

						{
							painelCabecalhoIsentos.setBackground(new java.awt.Color(
									205, 224, 239));

							botaoIsentos.setBackground(new java.awt.Color(255, 255,
									255));
							botaoIsentos.setFont(FontesUtil.FONTE_TITULO_MENOR);
							botaoIsentos.setForeground(new java.awt.Color(0, 74, 106));
							botaoIsentos
									.setIcon(new javax.swing.ImageIcon(
											getClass()
											.getResource(
													"/icones/menos.png")));
							botaoIsentos.setText("Rendimentos Isentos e N\u00e3o Tribut\u00e1veis");
							botaoIsentos.setBorder(null);
							botaoIsentos.setBorderPainted(false);
							botaoIsentos.setContentAreaFilled(false);
							botaoIsentos.addActionListener(new ListenerBotaoIsentos(this));

							GroupLayout painelCabecalhoIsentosLayout = new GroupLayout(
									painelCabecalhoIsentos);
							painelCabecalhoIsentos
									.setLayout(painelCabecalhoIsentosLayout);
							painelCabecalhoIsentosLayout
									.setHorizontalGroup(painelCabecalhoIsentosLayout
											.createParallelGroup(GroupLayout.Alignment.LEADING)
											.addGroup(
													painelCabecalhoIsentosLayout
															.createSequentialGroup()
															.addComponent(
																	botaoIsentos)
															.addGap(0,
																	0,
																	Short.MAX_VALUE)));
							painelCabecalhoIsentosLayout
									.setVerticalGroup(painelCabecalhoIsentosLayout
											.createParallelGroup(GroupLayout.Alignment.LEADING)
											.addGroup(
													GroupLayout.Alignment.TRAILING,
													painelCabecalhoIsentosLayout
															.createSequentialGroup()
															.addGap(0, 0,
																	Short.MAX_VALUE)
															.addComponent(
																	botaoIsentos)));
						}

						{
							painelItensIsentos.setBackground(new java.awt.Color(255,
									255, 255));
							painelItensIsentos.setLayout(new BoxLayout(
									painelItensIsentos, BoxLayout.Y_AXIS));
						}

						GroupLayout painelSecaoIsentosLayout = new GroupLayout(
								painelSecaoIsentos);
						painelSecaoIsentos.setLayout(painelSecaoIsentosLayout);
						painelSecaoIsentosLayout
								.setHorizontalGroup(painelSecaoIsentosLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(
												painelCabecalhoIsentos,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addComponent(
												painelItensIsentos,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE));
						painelSecaoIsentosLayout
								.setVerticalGroup(painelSecaoIsentosLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(
												painelSecaoIsentosLayout
														.createSequentialGroup()
														.addComponent(
																painelCabecalhoIsentos,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addPreferredGap(
																LayoutStyle.ComponentPlacement.RELATED,
																15,
																Short.MAX_VALUE)
														.addComponent(
																painelItensIsentos,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)));
					}

					{
						painelSecaoExclusiva.setBackground(new java.awt.Color(255,
								255, 255));
						painelSecaoExclusiva.setBorder(BorderFactory
								.createLineBorder(new java.awt.Color(195, 195, 195)));

						{
							painelCabecalhoExclusiva.setBackground(new java.awt.Color(
									205, 224, 239));

							botaoExclusiva.setBackground(new java.awt.Color(255, 255,
									255));
							botaoExclusiva.setFont(FontesUtil.FONTE_TITULO_MENOR);
							botaoExclusiva.setForeground(new java.awt.Color(0, 74, 106));
							botaoExclusiva
									.setIcon(new javax.swing.ImageIcon(
											getClass()
											.getResource(
													"/icones/menos.png")));
							botaoExclusiva
									.setText("Rendimentos Sujeitos \u00e0 Tributa\u00e7\u00e3o Exclusiva/Definitiva");
							botaoExclusiva.setBorder(null);
							botaoExclusiva.setBorderPainted(false);
							botaoExclusiva.setContentAreaFilled(false);
							botaoExclusiva.addActionListener(new ListenerBotaoExclusiva(this));

							GroupLayout painelCabecalhoExclusivaLayout = new GroupLayout(
									painelCabecalhoExclusiva);
							painelCabecalhoExclusiva
									.setLayout(painelCabecalhoExclusivaLayout);
							painelCabecalhoExclusivaLayout
									.setHorizontalGroup(painelCabecalhoExclusivaLayout
											.createParallelGroup(GroupLayout.Alignment.LEADING)
											.addGroup(
													painelCabecalhoExclusivaLayout
															.createSequentialGroup()
															.addComponent(
																	botaoExclusiva)
															.addGap(0,
																	0,
																	Short.MAX_VALUE)));
							painelCabecalhoExclusivaLayout
									.setVerticalGroup(painelCabecalhoExclusivaLayout
											.createParallelGroup(GroupLayout.Alignment.LEADING)
											.addGroup(
													GroupLayout.Alignment.TRAILING,
													painelCabecalhoExclusivaLayout
															.createSequentialGroup()
															.addGap(0, 0,
																	Short.MAX_VALUE)
															.addComponent(
																	botaoExclusiva)));
						}

						{
							painelItensExclusiva.setBackground(new java.awt.Color(255,
									255, 255));
							painelItensExclusiva.setLayout(new BoxLayout(
									painelItensExclusiva, BoxLayout.Y_AXIS));
						}

						GroupLayout painelSecaoExclusivaLayout = new GroupLayout(
								painelSecaoExclusiva);
						painelSecaoExclusiva.setLayout(painelSecaoExclusivaLayout);
						painelSecaoExclusivaLayout
								.setHorizontalGroup(painelSecaoExclusivaLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(
												painelCabecalhoExclusiva,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addComponent(
												painelItensExclusiva,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE));
						painelSecaoExclusivaLayout
								.setVerticalGroup(painelSecaoExclusivaLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(
												painelSecaoExclusivaLayout
														.createSequentialGroup()
														.addComponent(
																painelCabecalhoExclusiva,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addPreferredGap(
																LayoutStyle.ComponentPlacement.RELATED,
																14,
																Short.MAX_VALUE)
														.addComponent(
																painelItensExclusiva,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)));
					}

					{
						painelSecaoAcumulado.setBackground(new java.awt.Color(255,
								255, 255));
						painelSecaoAcumulado.setBorder(BorderFactory
								.createLineBorder(new java.awt.Color(195, 195, 195)));

						{
							painelCabecalhoAcumulado.setBackground(new java.awt.Color(
									205, 224, 239));

							botaoAcumulado.setBackground(new java.awt.Color(255, 255,
									255));
							botaoAcumulado.setFont(FontesUtil.FONTE_TITULO_MENOR);
							botaoAcumulado.setForeground(new java.awt.Color(0, 74, 106));
							botaoAcumulado
									.setIcon(new javax.swing.ImageIcon(
											getClass()
											.getResource(
													"/icones/menos.png")));
							botaoAcumulado
									.setText("Rendimentos Recebidos Acumuladamente");
							botaoAcumulado.setBorder(null);
							botaoAcumulado.setBorderPainted(false);
							botaoAcumulado.setContentAreaFilled(false);
							botaoAcumulado.addActionListener(new ListenerBotaoAcumulado(this));

							GroupLayout painelCabecalhoAcumuladoLayout = new GroupLayout(
									painelCabecalhoAcumulado);
							painelCabecalhoAcumulado
									.setLayout(painelCabecalhoAcumuladoLayout);
							painelCabecalhoAcumuladoLayout
									.setHorizontalGroup(painelCabecalhoAcumuladoLayout
											.createParallelGroup(GroupLayout.Alignment.LEADING)
											.addGroup(
													painelCabecalhoAcumuladoLayout
															.createSequentialGroup()
															.addComponent(
																	botaoAcumulado)
															.addGap(0,
																	0,
																	Short.MAX_VALUE)));
							painelCabecalhoAcumuladoLayout
									.setVerticalGroup(painelCabecalhoAcumuladoLayout
											.createParallelGroup(GroupLayout.Alignment.LEADING)
											.addGroup(
													GroupLayout.Alignment.TRAILING,
													painelCabecalhoAcumuladoLayout
															.createSequentialGroup()
															.addGap(0, 0,
																	Short.MAX_VALUE)
															.addComponent(
																	botaoAcumulado)));
						}

						{
							painelItensAcumulado.setBackground(new java.awt.Color(255,
									255, 255));
							painelItensAcumulado.setLayout(new BoxLayout(
									painelItensAcumulado, BoxLayout.Y_AXIS));
						}

						GroupLayout painelSecaoAcumuladoLayout = new GroupLayout(
								painelSecaoAcumulado);
						painelSecaoAcumulado.setLayout(painelSecaoAcumuladoLayout);
						painelSecaoAcumuladoLayout
								.setHorizontalGroup(painelSecaoAcumuladoLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(
												painelCabecalhoAcumulado,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addComponent(
												painelItensAcumulado,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE));
						// Unlike the other sections, the accumulated section uses a fixed 18-pixel
						// gap and a trailing container gap below its items.
						painelSecaoAcumuladoLayout
								.setVerticalGroup(painelSecaoAcumuladoLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(
												painelSecaoAcumuladoLayout
														.createSequentialGroup()
														.addComponent(
																painelCabecalhoAcumulado,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addGap(18, 18, 18)
														.addComponent(
																painelItensAcumulado,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addContainerGap(
																GroupLayout.DEFAULT_SIZE,
																Short.MAX_VALUE)));
					}

					{
						painelSecaoPagamentos.setBackground(new java.awt.Color(255,
								255, 255));
						painelSecaoPagamentos.setBorder(BorderFactory
								.createLineBorder(new java.awt.Color(195, 195, 195)));

						{
							painelCabecalhoPagamentos.setBackground(new java.awt.Color(
									205, 224, 239));

							botaoPagamentos.setBackground(new java.awt.Color(255, 255,
									255));
							botaoPagamentos.setFont(FontesUtil.FONTE_TITULO_MENOR);
							botaoPagamentos
									.setForeground(new java.awt.Color(0, 74, 106));
							botaoPagamentos
									.setIcon(new javax.swing.ImageIcon(
											getClass()
											.getResource(
													"/icones/menos.png")));
							botaoPagamentos.setText("Pagamentos Efetuados");
							botaoPagamentos.setBorder(null);
							botaoPagamentos.setBorderPainted(false);
							botaoPagamentos.setContentAreaFilled(false);
							botaoPagamentos.addActionListener(new ListenerBotaoPagamentos(this));

							GroupLayout painelCabecalhoPagamentosLayout = new GroupLayout(
									painelCabecalhoPagamentos);
							painelCabecalhoPagamentos
									.setLayout(painelCabecalhoPagamentosLayout);
							painelCabecalhoPagamentosLayout
									.setHorizontalGroup(painelCabecalhoPagamentosLayout
											.createParallelGroup(GroupLayout.Alignment.LEADING)
											.addGroup(
													painelCabecalhoPagamentosLayout
															.createSequentialGroup()
															.addComponent(
																	botaoPagamentos)
															.addGap(0,
																	0,
																	Short.MAX_VALUE)));
							painelCabecalhoPagamentosLayout
									.setVerticalGroup(painelCabecalhoPagamentosLayout
											.createParallelGroup(GroupLayout.Alignment.LEADING)
											.addGroup(
													GroupLayout.Alignment.TRAILING,
													painelCabecalhoPagamentosLayout
															.createSequentialGroup()
															.addGap(0, 0,
																	Short.MAX_VALUE)
															.addComponent(
																	botaoPagamentos)));
						}

						{
							painelItensPagamentos.setBackground(new java.awt.Color(255,
									255, 255));
							painelItensPagamentos.setLayout(new BoxLayout(
									painelItensPagamentos, BoxLayout.Y_AXIS));
						}

						GroupLayout painelSecaoPagamentosLayout = new GroupLayout(
								painelSecaoPagamentos);
						painelSecaoPagamentos.setLayout(painelSecaoPagamentosLayout);
						painelSecaoPagamentosLayout
								.setHorizontalGroup(painelSecaoPagamentosLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(
												painelCabecalhoPagamentos,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addComponent(
												painelItensPagamentos,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE));
						painelSecaoPagamentosLayout
								.setVerticalGroup(painelSecaoPagamentosLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(
												painelSecaoPagamentosLayout
														.createSequentialGroup()
														.addComponent(
																painelCabecalhoPagamentos,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addPreferredGap(
																LayoutStyle.ComponentPlacement.RELATED,
																14,
																Short.MAX_VALUE)
														.addComponent(
																painelItensPagamentos,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)));
					}

					{
						painelSecaoExigibilidade.setBackground(new java.awt.Color(255,
								255, 255));
						painelSecaoExigibilidade.setBorder(BorderFactory
								.createLineBorder(new java.awt.Color(195, 195, 195)));

						{
							painelCabecalhoExigibilidade.setBackground(new java.awt.Color(
									205, 224, 239));

							botaoExigibilidade.setBackground(new java.awt.Color(255,
									255, 255));
							botaoExigibilidade.setFont(FontesUtil.FONTE_TITULO_MENOR);
							botaoExigibilidade.setForeground(new java.awt.Color(0, 74,
									106));
							botaoExigibilidade
									.setIcon(new javax.swing.ImageIcon(
											getClass()
											.getResource(
													"/icones/menos.png")));
							botaoExigibilidade
									.setText("Rendimentos Tribut\u00e1veis Recebidos de Pessoa Jur\u00eddica (Imposto com Exigibilidade Suspensa)");
							botaoExigibilidade.setBorder(null);
							botaoExigibilidade.setBorderPainted(false);
							botaoExigibilidade.setContentAreaFilled(false);
							botaoExigibilidade
									.addActionListener(new ListenerBotaoExigibilidade(this));

							GroupLayout painelCabecalhoExigibilidadeLayout = new GroupLayout(
									painelCabecalhoExigibilidade);
							painelCabecalhoExigibilidade
									.setLayout(painelCabecalhoExigibilidadeLayout);
							painelCabecalhoExigibilidadeLayout
									.setHorizontalGroup(painelCabecalhoExigibilidadeLayout
											.createParallelGroup(GroupLayout.Alignment.LEADING)
											.addGroup(
													painelCabecalhoExigibilidadeLayout
															.createSequentialGroup()
															.addComponent(
																	botaoExigibilidade)
															.addGap(0,
																	0,
																	Short.MAX_VALUE)));
							painelCabecalhoExigibilidadeLayout
									.setVerticalGroup(painelCabecalhoExigibilidadeLayout
											.createParallelGroup(GroupLayout.Alignment.LEADING)
											.addGroup(
													GroupLayout.Alignment.TRAILING,
													painelCabecalhoExigibilidadeLayout
															.createSequentialGroup()
															.addGap(0, 0,
																	Short.MAX_VALUE)
															.addComponent(
																	botaoExigibilidade)));
						}

						{
							painelItensExigibilidade.setBackground(new java.awt.Color(
									255, 255, 255));
							painelItensExigibilidade
									.setLayout(new BoxLayout(
											painelItensExigibilidade,
											BoxLayout.Y_AXIS));
						}

						GroupLayout painelSecaoExigibilidadeLayout = new GroupLayout(
								painelSecaoExigibilidade);
						painelSecaoExigibilidade
								.setLayout(painelSecaoExigibilidadeLayout);
						painelSecaoExigibilidadeLayout
								.setHorizontalGroup(painelSecaoExigibilidadeLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addComponent(
												painelCabecalhoExigibilidade,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addComponent(
												painelItensExigibilidade,
												GroupLayout.DEFAULT_SIZE,
												GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE));
						painelSecaoExigibilidadeLayout
								.setVerticalGroup(painelSecaoExigibilidadeLayout
										.createParallelGroup(GroupLayout.Alignment.LEADING)
										.addGroup(
												painelSecaoExigibilidadeLayout
														.createSequentialGroup()
														.addComponent(
																painelCabecalhoExigibilidade,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)
														.addPreferredGap(
																LayoutStyle.ComponentPlacement.RELATED,
																14,
																Short.MAX_VALUE)
														.addComponent(
																painelItensExigibilidade,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE)));
					}

					// The sections stretch to the list width and are stacked in a fixed order
					// separated by unrelated-size gaps. This order is the one getComponent walks.
					// A hidden section takes no room, because GroupLayout by default skips
					// invisible components.
					GroupLayout painelListaRendimentosLayout = new GroupLayout(
							painelListaRendimentos);
					painelListaRendimentos.setLayout(painelListaRendimentosLayout);
					painelListaRendimentosLayout
							.setHorizontalGroup(painelListaRendimentosLayout
									.createParallelGroup(GroupLayout.Alignment.LEADING)
									.addGroup(
											painelListaRendimentosLayout
													.createSequentialGroup()
													.addGap(0, 0, 0)
													.addGroup(
															painelListaRendimentosLayout
																	.createParallelGroup(
																			GroupLayout.Alignment.LEADING)
																	.addComponent(
																			painelSecaoRendPJ,
																			GroupLayout.DEFAULT_SIZE,
																			GroupLayout.DEFAULT_SIZE,
																			Short.MAX_VALUE)
																	.addComponent(
																			painelSecaoPrevidencia,
																			GroupLayout.DEFAULT_SIZE,
																			GroupLayout.DEFAULT_SIZE,
																			Short.MAX_VALUE)
																	.addComponent(
																			painelSecaoPensao,
																			GroupLayout.DEFAULT_SIZE,
																			GroupLayout.DEFAULT_SIZE,
																			Short.MAX_VALUE)
																	.addComponent(
																			painelSecaoIsentos,
																			GroupLayout.DEFAULT_SIZE,
																			GroupLayout.DEFAULT_SIZE,
																			Short.MAX_VALUE)
																	.addComponent(
																			painelSecaoExclusiva,
																			GroupLayout.DEFAULT_SIZE,
																			GroupLayout.DEFAULT_SIZE,
																			Short.MAX_VALUE)
																	.addComponent(
																			painelSecaoAcumulado,
																			GroupLayout.DEFAULT_SIZE,
																			GroupLayout.DEFAULT_SIZE,
																			Short.MAX_VALUE)
																	.addComponent(
																			painelSecaoPagamentos,
																			GroupLayout.DEFAULT_SIZE,
																			GroupLayout.DEFAULT_SIZE,
																			Short.MAX_VALUE)
																	.addComponent(
																			painelSecaoExigibilidade,
																			GroupLayout.DEFAULT_SIZE,
																			GroupLayout.DEFAULT_SIZE,
																			Short.MAX_VALUE))));
					painelListaRendimentosLayout
							.setVerticalGroup(painelListaRendimentosLayout
									.createParallelGroup(GroupLayout.Alignment.LEADING)
									.addGroup(
											painelListaRendimentosLayout
													.createSequentialGroup()
													.addComponent(
															painelSecaoRendPJ,
															GroupLayout.PREFERRED_SIZE,
															GroupLayout.DEFAULT_SIZE,
															GroupLayout.PREFERRED_SIZE)
													.addPreferredGap(
															LayoutStyle.ComponentPlacement.UNRELATED)
													.addComponent(
															painelSecaoPrevidencia,
															GroupLayout.PREFERRED_SIZE,
															GroupLayout.DEFAULT_SIZE,
															GroupLayout.PREFERRED_SIZE)
													.addPreferredGap(
															LayoutStyle.ComponentPlacement.UNRELATED)
													.addComponent(
															painelSecaoPensao,
															GroupLayout.PREFERRED_SIZE,
															GroupLayout.DEFAULT_SIZE,
															GroupLayout.PREFERRED_SIZE)
													.addPreferredGap(
															LayoutStyle.ComponentPlacement.UNRELATED)
													.addComponent(
															painelSecaoIsentos,
															GroupLayout.PREFERRED_SIZE,
															GroupLayout.DEFAULT_SIZE,
															GroupLayout.PREFERRED_SIZE)
													.addPreferredGap(
															LayoutStyle.ComponentPlacement.UNRELATED)
													.addComponent(
															painelSecaoExclusiva,
															GroupLayout.PREFERRED_SIZE,
															GroupLayout.DEFAULT_SIZE,
															GroupLayout.PREFERRED_SIZE)
													.addPreferredGap(
															LayoutStyle.ComponentPlacement.UNRELATED)
													.addComponent(
															painelSecaoAcumulado,
															GroupLayout.PREFERRED_SIZE,
															GroupLayout.DEFAULT_SIZE,
															GroupLayout.PREFERRED_SIZE)
													.addPreferredGap(
															LayoutStyle.ComponentPlacement.UNRELATED)
													.addComponent(
															painelSecaoPagamentos,
															GroupLayout.PREFERRED_SIZE,
															GroupLayout.DEFAULT_SIZE,
															GroupLayout.PREFERRED_SIZE)
													.addPreferredGap(
															LayoutStyle.ComponentPlacement.UNRELATED)
													.addComponent(
															painelSecaoExigibilidade,
															GroupLayout.PREFERRED_SIZE,
															GroupLayout.DEFAULT_SIZE,
															GroupLayout.PREFERRED_SIZE)));
				}
				// The list becomes the scroll view, so the identification header stays in place
				// while the sections scroll.
				scrollConteudo.setViewportView(painelListaRendimentos);
			}

			// The scroll pane gets a preferred size of 661 by 327 pixels and takes all extra
			// height, while the identification panel keeps its preferred height and the spacer is
			// 9 pixels tall.
			GroupLayout painelConteudoLayout = new GroupLayout(painelConteudo);
			painelConteudo.setLayout(painelConteudoLayout);
			painelConteudoLayout.setHorizontalGroup(painelConteudoLayout
					.createParallelGroup(GroupLayout.Alignment.LEADING)
					.addComponent(labelEspacador, GroupLayout.DEFAULT_SIZE,
							GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addGroup(
							painelConteudoLayout.createSequentialGroup()
									.addContainerGap()
									.addGroup(
											painelConteudoLayout
													.createParallelGroup(GroupLayout.Alignment.LEADING)
													.addComponent(
															scrollConteudo,
															GroupLayout.DEFAULT_SIZE,
															661, Short.MAX_VALUE)
													.addComponent(
															painelDadosIdentificacao,
															GroupLayout.DEFAULT_SIZE,
															GroupLayout.DEFAULT_SIZE,
															Short.MAX_VALUE))
									.addContainerGap()));
			painelConteudoLayout.setVerticalGroup(painelConteudoLayout
					.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
							GroupLayout.Alignment.TRAILING,
							painelConteudoLayout
									.createSequentialGroup()
									.addContainerGap()
									.addComponent(painelDadosIdentificacao,
											GroupLayout.PREFERRED_SIZE,
											GroupLayout.DEFAULT_SIZE,
											GroupLayout.PREFERRED_SIZE)
									.addPreferredGap(
											LayoutStyle.ComponentPlacement.UNRELATED)
									.addComponent(scrollConteudo,
											GroupLayout.DEFAULT_SIZE, 327,
											Short.MAX_VALUE)
									.addPreferredGap(
											LayoutStyle.ComponentPlacement.RELATED)
									.addComponent(labelEspacador,
											GroupLayout.PREFERRED_SIZE, 9,
											GroupLayout.PREFERRED_SIZE)));
		}

		labelTitulo.setFont(FontesUtil.FONTE_TITULO_NORMAL);
		labelTitulo.setForeground(new java.awt.Color(0, 74, 106));
		labelTitulo
				.setText("Importa\u00e7\u00e3o de Informe de Rendimentos Recebidos de Pessoa Juridica");

		// Top-level layout: the title at its natural size, then the content panel filling the rest
		// of the screen with container gaps around it.
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(
										layout.createParallelGroup(GroupLayout.Alignment.LEADING)
												.addComponent(labelTitulo)
												.addComponent(painelConteudo,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.DEFAULT_SIZE,
														Short.MAX_VALUE))
								.addContainerGap()));
		layout.setVerticalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addContainerGap()
								.addComponent(labelTitulo)
								.addPreferredGap(
										LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(painelConteudo,
										GroupLayout.DEFAULT_SIZE,
										GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.addContainerGap()));
	}

	/**
	 * Collapses or expands the PJ section. When expanded, it switches to the plus icon and hides
	 * the items, otherwise the reverse; then it flips the flag. Only the items panel changes, so
	 * the section and its header stay on screen.
	 */
	void botaoRendPJActionPerformed(ActionEvent evt) {
		if (expandidoRendPJ) {
			botaoRendPJ.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
			painelItensRendPJ.setVisible(false);
		} else {
			botaoRendPJ.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
			painelItensRendPJ.setVisible(true);
		}
		expandidoRendPJ = !expandidoRendPJ;
	}

	/**
	 * Same toggle for the supplementary pension section, with its own flag and items panel.
	 */
	void botaoPrevidenciaActionPerformed(ActionEvent evt) {
		if (expandidoPrevidencia) {
			botaoPrevidencia.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
			painelItensPrevidencia.setVisible(false);
		} else {
			botaoPrevidencia.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
			painelItensPrevidencia.setVisible(true);
		}
		expandidoPrevidencia = !expandidoPrevidencia;
	}

	/**
	 * Same toggle for the alimony section.
	 */
	void botaoPensaoActionPerformed(ActionEvent evt) {
		if (expandidoPensao) {
			botaoPensao.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
			painelItensPensao.setVisible(false);
		} else {
			botaoPensao.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
			painelItensPensao.setVisible(true);
		}
		expandidoPensao = !expandidoPensao;
	}

	/**
	 * Same toggle for the exempt-income section.
	 */
	void botaoIsentosActionPerformed(ActionEvent evt) {
		if (expandidoIsentos) {
			botaoIsentos.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
			painelItensIsentos.setVisible(false);
		} else {
			botaoIsentos.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
			painelItensIsentos.setVisible(true);
		}
		expandidoIsentos = !expandidoIsentos;
	}

	/**
	 * Same toggle for the exclusive-taxation section.
	 */
	void botaoExclusivaActionPerformed(ActionEvent evt) {
		if (expandidoExclusiva) {
			botaoExclusiva.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
			painelItensExclusiva.setVisible(false);
		} else {
			botaoExclusiva.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
			painelItensExclusiva.setVisible(true);
		}
		expandidoExclusiva = !expandidoExclusiva;
	}

	/**
	 * Same toggle for the accumulated-income section.
	 */
	void botaoAcumuladoActionPerformed(ActionEvent evt) {
		if (expandidoAcumulado) {
			botaoAcumulado.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
			painelItensAcumulado.setVisible(false);
		} else {
			botaoAcumulado.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
			painelItensAcumulado.setVisible(true);
		}
		expandidoAcumulado = !expandidoAcumulado;
	}

	/**
	 * Same toggle for the general payments section.
	 */
	void botaoPagamentosActionPerformed(ActionEvent evt) {
		if (expandidoPagamentos) {
			botaoPagamentos.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
			painelItensPagamentos.setVisible(false);
		} else {
			botaoPagamentos.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
			painelItensPagamentos.setVisible(true);
		}
		expandidoPagamentos = !expandidoPagamentos;
	}

	/**
	 * Same toggle for the suspended-tax section.
	 */
	void botaoExigibilidadeActionPerformed(ActionEvent evt) {
		if (expandidoExigibilidade) {
			botaoExigibilidade.setIcon(Mensagens.carregarIcone("/icones/mais.png"));
			painelItensExigibilidade.setVisible(false);
		} else {
			botaoExigibilidade.setIcon(Mensagens.carregarIcone("/icones/menos.png"));
			painelItensExigibilidade.setVisible(true);
		}
		expandidoExigibilidade = !expandidoExigibilidade;
	}

	private JButton botaoPadrao;
	private JLabel labelTitulo;
	private JLabel labelEspacador;
	private JPanel painelConteudo;
	private JPanel painelCabecalhoExclusiva;
	private JPanel painelCabecalhoExigibilidade;
	private JPanel painelCabecalhoPagamentos;
	private JPanel painelDadosIdentificacao;
	private JPanel painelListaRendimentos;
	private JPanel painelCabecalhoRendPJ;
	private JPanel painelCabecalhoPensao;
	private JPanel painelCabecalhoAcumulado;
	private JPanel painelCabecalhoIsentos;
	private JPanel painelCabecalhoPrevidencia;
	private JScrollPane scrollConteudo;
	private JLabel labelAnoCalendario;
	private JLabel labelAnoExercicio;
	private JLabel labelCpfContribuinte;
	private JLabel labelCpfCnpjFonte;
	private JLabel labelNomeContribuinte;
	private JLabel labelNomeFonte;
	/**
	 * The items panels are package-private, unlike the section panels below. The fill methods add
	 * item panels to them, and the toggle methods show or hide them.
	 */
	JPanel painelItensPagamentos;
	JPanel painelItensPensao;
	JPanel painelItensPrevidencia;
	JPanel painelItensAcumulado;
	JPanel painelItensIsentos;
	JPanel painelItensRendPJ;
	JPanel painelItensExigibilidade;
	JPanel painelItensExclusiva;
	/**
	 * Section panels are hidden by the fill methods when their collection is empty; getComponent
	 * tests only the first of them.
	 */
	private JPanel painelSecaoPagamentos;
	private JPanel painelSecaoPensao;
	private JPanel painelSecaoPrevidencia;
	private JPanel painelSecaoAcumulado;
	private JPanel painelSecaoIsentos;
	private JPanel painelSecaoRendPJ;
	private JPanel painelSecaoExigibilidade;
	private JPanel painelSecaoExclusiva;

}
