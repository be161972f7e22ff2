/*
 * Round-trips rural activity data through disk. Each test fills fichas on one shared declaration,
 * saves it, drops the facade cache and reads it back, then checks stored and derived values. The
 * declaration is created once in @BeforeAll inside a static @TempDir, so every test writes to the
 * same saved declaration in whatever order JUnit runs them. Each test fills different fichas and
 * reads item 0 of lists that it alone fills.
 */
package serpro.ppgd.irpf.atividaderural;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.atividaderural.brasil.ApuracaoResultadoBrasil;
import serpro.ppgd.irpf.atividaderural.brasil.ImovelARBrasil;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

/**
 * Fichas da atividade rural preenchidas, gravadas e lidas de novo (fechar e reabrir a declaracao).
 */
class AtividadeRuralGravacaoTest {

	/**
	 * CPF under which the declaration is created and later fetched with RECIBO_EM_PREENCHIMENTO.
	 */
	private static final String CPF = "28691052740";

	@TempDir
	static Path dados;

	@BeforeAll
	static void novaDeclaracao() {
		// Must be set before criarDeclaracao so the new declaration and every later save land in
		// the temporary folder.
		System.setProperty(UtilitariosArquivo.PROPRIEDADE_DADOS, dados.toString());
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(CPF);
		id.getNome().setConteudo("Jose Rural");
		id.getTipoDeclaracaoAES().setConteudo(IdentificadorDeclaracao.AES_AJUSTE);
		IRPFFacade.criarDeclaracao(id);
	}

	/**
	 * Fetches the declaration being filled for CPF; used both to start each test and to read back
	 * after saving.
	 */
	private static DeclaracaoIRPF aberta() {
		return IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(CPF, IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO);
	}

	/**
	 * Saves, clears the facade's declaration cache and fetches again, so the returned object is
	 * rebuilt from the saved data rather than being the one just edited.
	 */
	private static AtividadeRural gravarEReabrir(DeclaracaoIRPF dec) {
		IRPFFacade.getInstancia().salvarDeclaracao(dec);
		IRPFFacade.limpaCacheDeclaracoes();
		return aberta().getAtividadeRural();
	}

	@Test
	void compensacaoDePrejuizoContinuaDepoisDeReabrir() {
		DeclaracaoIRPF dec = aberta();
		AtividadeRural ar = dec.getAtividadeRural();
		ar.getBrasil().getReceitasDespesas().itens().get(0).getReceitaBruta().setConteudo("150.000,00");
		ar.getBrasil().getReceitasDespesas().itens().get(0).getDespesaCusteio().setConteudo("70.000,00");
		ApuracaoResultadoBrasil ap = ar.getBrasil().getApuracaoResultado();
		ap.getPrejuizoExercicioAnterior().setConteudo("25.000,00");
		ap.getOpcaoFormaApuracao().setConteudo(ApuracaoResultado.PELO_RESULTADO);
		ap.getCompensacaoPrejuizoExerciciosAnteriores().setConteudo("10.000,00");

		// The result is 150.000,00 - 70.000,00 = 80.000,00, and less the 10.000,00 compensation it
		// gives 70.000,00 taxable; 25.000,00 - 10.000,00 leaves 15.000,00 of loss to carry.
		ApuracaoResultadoBrasil lida = gravarEReabrir(dec).getBrasil().getApuracaoResultado();
		assertEquals("10.000,00", lida.getCompensacaoPrejuizoExerciciosAnteriores().formatado());
		assertEquals("70.000,00", lida.getResultadoTributavel().formatado());
		assertEquals("15.000,00", lida.getPrejuizoCompensar().formatado());
	}

	@Test
	void imovelExploradoContinuaDepoisDeReabrir() {
		DeclaracaoIRPF dec = aberta();
		ImovelARBrasil imovel = new ImovelARBrasil();
		dec.getAtividadeRural().getBrasil().getIdentificacaoImovel().itens().add(imovel);
		imovel.getCodigo().setConteudo("1");
		imovel.getNome().setConteudo("FAZENDA BOA VISTA");
		imovel.getNirf().setConteudo("12345679");
		imovel.getParticipacao().setConteudo("100,00");

		ImovelARBrasil lido = gravarEReabrir(dec).getBrasil().getIdentificacaoImovel().itens().get(0);
		assertEquals("FAZENDA BOA VISTA", lido.getNome().naoFormatado());
		assertEquals("12345679", lido.getNirf().naoFormatado());
		assertEquals("100,00", lido.getParticipacao().formatado());
	}

	@Test
	void rebanhoCalculaOEstoqueFinalEOGuarda() {
		DeclaracaoIRPF dec = aberta();
		ItemMovimentacaoRebanho bovinos = dec.getAtividadeRural().getBrasil().getMovimentacaoRebanho().itens().get(0);
		bovinos.getEstoqueInicial().setConteudo("100");
		bovinos.getAquisicoes().setConteudo("20");
		bovinos.getNascimentos().setConteudo("30");
		bovinos.getConsumoPerdas().setConteudo("5");
		bovinos.getVendas().setConteudo("40");
		// Final stock is derived: 100 + 20 + 30 - 5 - 40 = 105; the next check shows the derived
		// value survives the reload.
		assertEquals("105", bovinos.getEstoqueFinal().formatado());

		assertEquals("105", gravarEReabrir(dec).getBrasil().getMovimentacaoRebanho().itens().get(0).getEstoqueFinal().formatado());
	}

	@Test
	void bensEDividasDaAtividadeContinuamDepoisDeReabrir() {
		DeclaracaoIRPF dec = aberta();
		BemAR bem = new BemAR();
		dec.getAtividadeRural().getBens().itens().add(bem);
		bem.getCodigo().setConteudo("3");
		bem.getPais().setConteudo("105");
		bem.getValor().setConteudo("50.000,00");
		DividaAR divida = new DividaAR();
		dec.getAtividadeRural().getBrasil().getDividas().itens().add(divida);
		divida.getDiscriminacao().setConteudo("FINANCIAMENTO");
		divida.getContraidasAteExercicioAtual().setConteudo("8.000,00");

		AtividadeRural lida = gravarEReabrir(dec);
		assertEquals("105", lida.getBens().itens().get(0).getPais().naoFormatado());
		assertEquals("50.000,00", lida.getBens().itens().get(0).getValor().formatado());
		assertEquals("8.000,00", lida.getBrasil().getDividas().itens().get(0).getContraidasAteExercicioAtual().formatado());
	}
}
