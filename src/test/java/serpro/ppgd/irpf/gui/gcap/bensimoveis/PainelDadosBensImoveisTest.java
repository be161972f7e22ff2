/*
 * Opens capital-gain forms for real estate and movable goods in a new complete declaration and
 * checks their behavior through the Swing component tree. The property exemption must keep the tax
 * at zero once the form opens, and refreshing the operation codes must keep the chosen nature.
 * Changing the origin must show the foreign-currency panel, and answering that the alienation was
 * partial must show the previous-gain field. Closing a cost-parcel panel must undo its edit and
 * make the parent form current again. Each test begins with abrirDeclaracao, and components are
 * found through procura.
 */
package serpro.ppgd.irpf.gui.gcap.bensimoveis;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Predicate;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ProgramaEmTeste;
import serpro.ppgd.gui.xbeans.JButtonGroupPanel;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.gui.xbeans.PPGDRadioItem;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;
import serpro.ppgd.irpf.gcap.aquisicao.ColecaoParcelaAquisicao;
import serpro.ppgd.irpf.gcap.aquisicao.ParcelaAquisicao;
import serpro.ppgd.irpf.gui.GerenciadorTelas;
import serpro.ppgd.irpf.gui.PainelDemonstrativoAb;
import serpro.ppgd.irpf.gui.TabContentActions;
import serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao.PainelParcelaCustoAquisicaoBrasil;
import serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao.PainelParcelaCustoAquisicaoExteriorAM;
import serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao.PainelParcelaCustoAquisicaoExteriorME;
import serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao.PainelParcelaCustoAquisicaoExteriorMN;
import serpro.ppgd.irpf.gui.gcap.bensmoveis.PainelDadosBensMoveis;
import serpro.ppgd.irpf.gui.gcap.bensmoveis.aquisicao.PainelAquisicaoMoedaEstrangeira;
import serpro.ppgd.irpf.gui.gcap.bensmoveis.identificacao.PainelIdentificacaoExterior;
import serpro.ppgd.negocio.Logico;

/**
 * Demonstrativo de imóvel aberto na ficha: as respostas das perguntas ficam como vieram, a
 * isenção do único imóvel não se perde, e atualizar a tabela de naturezas (como faz a importação)
 * não apaga a natureza escolhida.
 */
class PainelDadosBensImoveisTest {

	/**
	 * Called at the start of every test, so each test adds its items to a freshly opened
	 * declaration.
	 */
	private static DeclaracaoIRPF abrirDeclaracao() throws Exception {
		ProgramaEmTeste.iniciar();
		ProgramaEmTeste.abrirNova("11144477735", "MARIA DA SILVA", null, IdentificadorDeclaracao.TIPO_COMPLETA);
		return GerenciadorTelas.getDeclaracao();
	}

	/**
	 * Depth-first search that returns the first component of the type passing the condition, or
	 * null. Callers here use the result directly, so a missing component ends in a
	 * NullPointerException.
	 */
	private static <T extends Component> T procura(Container raiz, Class<T> tipo, Predicate<T> condicao) {
		for (Component c : raiz.getComponents()) {
			if (tipo.isInstance(c) && condicao.test(tipo.cast(c))) {
				return tipo.cast(c);
			}
			if (c instanceof Container) {
				T achado = procura((Container) c, tipo, condicao);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}

	@Test
	void abrirOImovelMantemAIsencaoDoUnicoImovel() throws Exception {
		DeclaracaoIRPF dec = abrirDeclaracao();
		AlienacaoBemImovel a = new AlienacaoBemImovel();
		dec.getGCAP().getBensImoveis().itens().add(a);
		// With NAO for owning another property and for another alienation, a property bought for
		// 200.000,00 and sold for 400.000,00 should leave the GCAP tax at 0,00.
		a.getPerguntas().getPropriedadeOutroImovel().setConteudo(Logico.NAO);
		a.getPerguntas().getOutraAlienacao().setConteudo(Logico.NAO);
		a.getBemImovel().getAquisicao().getDataAquisicao().setConteudo("15/03/2010");
		a.getBemImovel().getAquisicao().getCustoAquisicao().setConteudo("200.000,00");
		a.getDataAlienacao().setConteudo("15/06/2019");
		a.getValorAlienacao().setConteudo("400.000,00");
		assertEquals("0,00", dec.getResumo().getOutrasInformacoes().getImpostoDevidoGCAP().formatado());

		// Opening the form is the step under test: both the item's tax and the summary must still
		// be 0,00 afterwards.
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.exibePainel(new PainelDadosBensImoveis(a)));
		assertEquals("0,00", a.getCalculoImposto().getImpostoDevido().formatado());
		assertEquals("0,00", dec.getResumo().getOutrasInformacoes().getImpostoDevidoGCAP().formatado());
	}

	@Test
	void atualizarATabelaDeNaturezasMantemANaturezaDoImovelAberto() throws Exception {
		DeclaracaoIRPF dec = abrirDeclaracao();
		AlienacaoBemImovel a = new AlienacaoBemImovel();
		dec.getGCAP().getBensImoveis().itens().add(a);
		// The nature is chosen before the form opens; atualizarCodigosOperacao then rebuilds the
		// code table the way an import would.
		a.getNatureza().setConteudo("2");
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.exibePainel(new PainelDadosBensImoveis(a)));

		SwingUtilities.invokeAndWait(dec.getGCAP()::atualizarCodigosOperacao);
		assertEquals("2", a.getNatureza().naoFormatado());
	}

	@Test
	void trocarAOrigemDosRendimentosDoBemMovelNoExteriorMostraOsCustosDaNovaOrigem() throws Exception {
		DeclaracaoIRPF dec = abrirDeclaracao();
		AlienacaoBemMovel a = new AlienacaoBemMovel();
		dec.getGCAP().getBensMoveis().itens().add(a);
		// NAO for acquired in Brazil makes the form show the foreign identification panel searched
		// below.
		a.getBemMovel().getBemAdquiridoNoBrasil().setConteudo(Logico.NAO);
		PainelDadosBensMoveis[] painel = new PainelDadosBensMoveis[1];
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.exibePainel(painel[0] = new PainelDadosBensMoveis(a)));

		SwingUtilities.invokeAndWait(() -> {
			PainelIdentificacaoExterior exterior = procura(painel[0], PainelIdentificacaoExterior.class, p -> true);
			// Selects index 1 in the first combo of the foreign panel. The origin must become 2
			// and the foreign-currency acquisition panel must be visible.
			procura(exterior, JComboBox.class, c -> true).setSelectedIndex(1);
			assertEquals("2", a.getBemMovel().getAquisicao().getOrigemRendimentos().naoFormatado());
			assertTrue(procura(exterior, PainelAquisicaoMoedaEstrangeira.class, p -> true).isVisible());
		});
	}

	@Test
	void responderQueAAlienacaoDoBemMovelFoiParcialMostraOGanhoAnterior() throws Exception {
		DeclaracaoIRPF dec = abrirDeclaracao();
		AlienacaoBemMovel a = new AlienacaoBemMovel();
		dec.getGCAP().getBensMoveis().itens().add(a);
		a.getNatureza().setConteudo("1");
		a.getBemMovel().getAquisicao().getParcelasAquisicao().itens().add(new ParcelaAquisicao());
		a.getBemMovel().getAquisicao().getParcelasAquisicao().itens().add(new ParcelaAquisicao());
		PainelDadosBensMoveis[] painel = new PainelDadosBensMoveis[1];
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.exibePainel(painel[0] = new PainelDadosBensMoveis(a)));

		SwingUtilities.invokeAndWait(() -> {
			// The button group is found by identity with the model's partial-alienation field, and
			// its SIM radio is clicked.
			JButtonGroupPanel parcial = procura(painel[0], JButtonGroupPanel.class, g -> g.getInformacao() == a.getAlienacaoParcial());
			procura(parcial, PPGDRadioItem.class, r -> Logico.SIM.equals(r.getValorSelecionadoTrue())).doClick();
			// The previous-gain field is also found by identity and must now be visible.
			assertTrue(procura(painel[0], JEditValor.class, v -> v.getInformacao() == a.getGanhoCapitalAlienacaoAnterior()).isVisible());
		});
	}

	@Test
	void fecharAParcelaDoCustoDeAquisicaoDesfazAEdicaoEVoltaAoImovel() throws Exception {
		DeclaracaoIRPF dec = abrirDeclaracao();
		AlienacaoBemImovel a = new AlienacaoBemImovel();
		dec.getGCAP().getBensImoveis().itens().add(a);
		ColecaoParcelaAquisicao parcelas = a.getBemImovel().getAquisicao().getParcelasAquisicao();
		ParcelaAquisicao p = new ParcelaAquisicao();
		parcelas.itens().add(p);
		// Date set before any parcel panel opens; each panel changes it to 20/04/2011 and must
		// restore 15/03/2010 when closed.
		p.getData().setConteudo("15/03/2010");
		PainelDadosBensImoveis pai = new PainelDadosBensImoveis(a);
		SwingUtilities.invokeAndWait(() -> GerenciadorTelas.exibePainel(pai));

		// Constructors for the Brazil parcel panel and the three foreign ones, each taking the
		// parent form and the parcel collection.
		List<BiFunction<TabContentActions, ColecaoParcelaAquisicao, PainelDemonstrativoAb>> paineis = List.of(PainelParcelaCustoAquisicaoBrasil::new,
				PainelParcelaCustoAquisicaoExteriorAM::new, PainelParcelaCustoAquisicaoExteriorME::new, PainelParcelaCustoAquisicaoExteriorMN::new);
		for (BiFunction<TabContentActions, ColecaoParcelaAquisicao, PainelDemonstrativoAb> novo : paineis) {
			SwingUtilities.invokeAndWait(() -> {
				PainelDemonstrativoAb parcela = novo.apply(pai, parcelas);
				GerenciadorTelas.exibePainel(parcela);
				// The new panel must be current before the edit, so the later check that pai is
				// current shows close went back to it.
				assertSame(parcela, GerenciadorTelas.getPainelAtual());
				p.getData().setConteudo("20/04/2011");
				parcela.close();
			});
			// Checked for every one of the four panels: the date is back to its value from before
			// opening, and the property form is current again.
			assertEquals("15/03/2010", p.getData().formatado());
			assertSame(pai, GerenciadorTelas.getPainelAtual());
		}
	}
}
