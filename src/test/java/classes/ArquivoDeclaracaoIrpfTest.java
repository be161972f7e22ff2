/*
 * Round-trip checks for ArquivoDeclaracaoIrpf. Before each test, a declaration is created in a
 * fresh temporary data folder and written to declaration.DEC. It holds data spread over many
 * sections: email, a bem, a dependent, a payment tied to that dependent, variable income, a
 * property sale with one installment, rural income, a donation and an authorised automatic debit.
 * The tests read the file back in two ways: through the low-level calls on the file object, or
 * through LeitorDeclaracao.ler. They compare the values, check that reading a delivered file
 * leaves the in-progress declaration alone, and check that a line edited after writing makes
 * loading throw.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.doacoes.Doacao;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.gcap.alienacao.ParcelaAlienacao;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.irpf.resumo.CalculoImposto;
import serpro.ppgd.negocio.util.UtilitariosArquivo;

class ArquivoDeclaracaoIrpfTest {

	private static final String CPF = "11144477735";

	@TempDir
	Path pasta;

	/**
	 * This is the file written in gravarDeclaracao. With JUnit's default per-method lifecycle,
	 * each test gets its own temporary folder and its own file.
	 */
	private File arquivo;

	@BeforeEach
	void gravarDeclaracao() {
		// The data folder is redirected and the cache cleared before anything is created, so every
		// test starts from an empty store.
		System.setProperty(UtilitariosArquivo.PROPRIEDADE_DADOS, pasta.resolve("dados").toString());
		IRPFFacade.limpaCacheDeclaracoes();
		IdentificadorDeclaracao id = new IdentificadorDeclaracao(CPF, "0000000000");
		id.getNome().setConteudo("MARIA DA SILVA");
		id.getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.TIPO_COMPLETA);
		IRPFFacade.criarDeclaracao(id);
		DeclaracaoIRPF dec = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(CPF, "0000000000");
		dec.getContribuinte().getEmail().setConteudo("maria@exemplo.com.br");
		Bem bem = dec.getBens().instanciaNovoObjeto();
		bem.getCodigo().setConteudo("41");
		bem.getDiscriminacao().setConteudo("Saldo em conta corrente");
		bem.getValorExercicioAtual().setConteudo("1.234,56");
		dec.getBens().itens().add(bem);
		Dependente dependente = new Dependente(dec);
		dependente.getNome().setConteudo("JOAO DA SILVA");
		dec.getDependentes().itens().add(dependente);
		Pagamento pagamento = dec.getPagamentos().instanciaNovoObjeto();
		pagamento.getCodigo().setConteudo("10");
		pagamento.getNomeBeneficiario().setConteudo("CLINICA SAUDE");
		pagamento.getValorPago().setConteudo("500,00");
		pagamento.getDependenteOuAlimentando().setConteudo("JOAO DA SILVA");
		dec.getPagamentos().itens().add(pagamento);
		// Index 2 is only used as a position here; the test reads the value back at the same
		// index.
		dec.getRendaVariavel().getGanhosPorIndice(2).getOperacoesComuns().getMercadoVistaAcoes().setConteudo("1.000,00");
		AlienacaoBemImovel venda = dec.getGCAP().getBensImoveis().instanciaNovoObjeto();
		venda.getBem().getEspecificacao().setConteudo("Apartamento");
		venda.getValorAlienacao().setConteudo("300.000,00");
		dec.getGCAP().getBensImoveis().itens().add(venda);
		// The installment goes into the sale's own collection, so the file has to carry a
		// collection nested inside an item.
		ParcelaAlienacao parcela = venda.getColecaoParcelaAlienacao().instanciaNovoObjeto();
		parcela.getValorRecebido().setConteudo("120.000,00");
		venda.getColecaoParcelaAlienacao().itens().add(parcela);
		// Item 4 of the rural table is set without adding anything, so that table already holds
		// its rows; the check reads the same index.
		dec.getAtividadeRural().getBrasil().getReceitasDespesas().itens().get(4).getReceitaBruta().setConteudo("2.500,00");
		Doacao doacao = dec.getDoacoes().instanciaNovoObjeto();
		doacao.getNomeBeneficiario().setConteudo("INSTITUTO AMPARO");
		doacao.getValorPago().setConteudo("100,00");
		dec.getDoacoes().itens().add(doacao);
		dec.getResumo().getCalculoImposto().getDebitoAutomatico().setConteudo(CalculoImposto.DEBITO_AUTORIZADO);
		arquivo = pasta.resolve("declaracao.DEC").toFile();
		new ArquivoDeclaracaoIrpf("ARQ_IRPF", arquivo).gravarDeclaracao(dec.getIdentificadorDeclaracao());
	}

	@Test
	void declaracaoGravadaVoltaNumaDeclaracaoNova() throws Exception {
		ArquivoDeclaracaoIrpf lido = new ArquivoDeclaracaoIrpf("ARQ_IRPF", arquivo);
		// The test runs the calls in this order: load the file, read the identifier, register it
		// with the facade, then read the declaration into it.
		lido.carregarArquivo();
		IdentificadorDeclaracao id = lido.carregarIdentificador(false);
		assertEquals(CPF, id.getCpf().naoFormatado());
		assertEquals("MARIA DA SILVA", id.getNome().naoFormatado());
		// The delivered copy is keyed by the file's control hash, so it is a declaration of its own.
		assertEquals(lido.obterRegistroHeader().getCampo("NR_HASH").asString(), id.getNumReciboTransmitido().naoFormatado());
		// The identifier read from the file is registered before carregarDeclaracao fills the
		// declaration it names.
		IRPFFacade.criarDeclaracao(id);

		DeclaracaoIRPF copia = lido.carregarDeclaracao(id);

		assertEquals("maria@exemplo.com.br", copia.getContribuinte().getEmail().naoFormatado());
		assertEquals(1, copia.getBens().itens().size());
		assertEquals("Saldo em conta corrente", copia.getBens().itens().get(0).getDiscriminacao().naoFormatado());
		assertEquals("1.234,56", copia.getBens().itens().get(0).getValorExercicioAtual().formatado());
		assertEquals("JOAO DA SILVA", copia.getDependentes().itens().get(0).getNome().naoFormatado());
		// The payment's link to its dependent is kept as the dependent's name text, so it must
		// survive alongside the dependent itself.
		assertEquals("JOAO DA SILVA", copia.getPagamentos().itens().get(0).getDependenteOuAlimentando().naoFormatado());
		assertEquals("1.000,00", copia.getRendaVariavel().getGanhosPorIndice(2).getOperacoesComuns().getMercadoVistaAcoes().formatado());
		AlienacaoBemImovel venda = copia.getGCAP().getBensImoveis().itens().get(0);
		assertEquals("Apartamento", venda.getBem().getEspecificacao().naoFormatado());
		assertEquals("300.000,00", venda.getValorAlienacao().formatado());
		assertEquals("120.000,00", venda.getColecaoParcelaAlienacao().itens().get(0).getValorRecebido().formatado());
		assertEquals("2.500,00", copia.getAtividadeRural().getBrasil().getReceitasDespesas().itens().get(4).getReceitaBruta().formatado());
		assertEquals("INSTITUTO AMPARO", copia.getDoacoes().itens().get(0).getNomeBeneficiario().naoFormatado());
		assertEquals("100,00", copia.getDoacoes().itens().get(0).getValorPago().formatado());
	}

	@Test
	void arquivoEntregueLidoTrazOsSeusDadosEPoupaAEmPreenchimento() throws Exception {
		// This is the in-progress declaration under the same CPF and receipt 0000000000. Its email
		// is changed in memory only.
		DeclaracaoIRPF emPreenchimento = IRPFFacade.getInstancia().recuperarDeclaracaoIRPF(CPF, "0000000000");
		emPreenchimento.getContribuinte().getEmail().setConteudo("outro@exemplo.com.br");

		// The delivered file is read into a separate declaration. It must show the email from the
		// file, while the in-progress object keeps the email just set.
		DeclaracaoIRPF entregue = new LeitorDeclaracao().ler(arquivo, false);

		assertEquals("maria@exemplo.com.br", entregue.getContribuinte().getEmail().naoFormatado());
		assertEquals("outro@exemplo.com.br", emPreenchimento.getContribuinte().getEmail().naoFormatado());
	}

	@Test
	void debitoAutomaticoAutorizadoVoltaDoArquivo() throws Exception {
		DeclaracaoIRPF lida = new LeitorDeclaracao().ler(arquivo, false);

		assertEquals(CalculoImposto.DEBITO_AUTORIZADO, lida.getResumo().getCalculoImposto().getDebitoAutomatico().naoFormatado());
	}

	@Test
	void linhaAlteradaDepoisDeGravadaRecusaOArquivo() throws Exception {
		// ISO-8859-1 is used for both reading and writing, so no character outside the edited text
		// changes bytes.
		List<String> linhas = Files.readAllLines(arquivo.toPath(), StandardCharsets.ISO_8859_1);
		for (int i = 0; i < linhas.size(); i++) {
			if (linhas.get(i).startsWith("27")) {
				// corrente and poupanca both have eight letters, so the line keeps its length and
				// only its content differs.
				linhas.set(i, linhas.get(i).replace("Saldo em conta corrente", "Saldo em conta poupanca"));
			}
		}
		// Lines are rejoined with CRLF.
		Files.write(arquivo.toPath(), String.join("\r\n", linhas).getBytes(StandardCharsets.ISO_8859_1));

		// Loading has to notice the changed line and refuse the file with IllegalStateException.
		assertThrows(IllegalStateException.class, () -> new ArquivoDeclaracaoIrpf("ARQ_IRPF", arquivo).carregarArquivo());
	}
}
