/*
 * Builds a complete-model declaration with one taxed PJ income and one suspended-exigibility
 * income each for the titular and a dependent. It then checks the four totals of the suspended
 * collections, and that the tax due and the balance come out as if only the PJ income existed. The
 * calculation observers are attached right after the declaration is built, before any entry is
 * created.
 */
package serpro.ppgd.irpf.rendpjexigibilidade;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.rendpj.RendPJTitular;

class RendPJComExigibilidadeTest {

	@Test
	void totaisDoTitularEDosDependentesFicamForaDoImposto() {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO);
		id.getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.TIPO_COMPLETA);
		DeclaracaoIRPF dec = new DeclaracaoIRPF(id);
		dec.getResumo().adicionaObservadoresCalculos();
		RendPJTitular pj = dec.getColecaoRendPJTitular().instanciaNovoObjeto();
		pj.getNIFontePagadora().setConteudo("11222333000181");
		pj.getRendRecebidoPJ().setConteudo("60.000,00");
		pj.getImpostoRetidoFonte().setConteudo("5.000,00");
		// The taxed entry is filled first and added afterwards, while the suspended entries below
		// are added first and filled later, so the totals are checked under both orders.
		dec.getColecaoRendPJTitular().itens().add(pj);

		RendPJComExigibilidade suspensos = dec.getRendPJComExigibilidade();
		RendPJComExigibilidadeTitular titular = suspensos.getColecaoRendPJComExigibilidadeTitular().instanciaNovoObjeto();
		suspensos.getColecaoRendPJComExigibilidadeTitular().itens().add(titular);
		titular.getNIFontePagadora().setConteudo("11444777000161");
		titular.getRendExigSuspensa().setConteudo("8.000,00");
		titular.getDepositoJudicial().setConteudo("1.200,00");
		RendPJComExigibilidadeDependente dependente = suspensos.getColecaoRendPJComExigibilidadeDependente().instanciaNovoObjeto();
		suspensos.getColecaoRendPJComExigibilidadeDependente().itens().add(dependente);
		dependente.getCpfDependente().setConteudo("52998224725");
		dependente.getRendExigSuspensa().setConteudo("3.000,00");
		dependente.getDepositoJudicial().setConteudo("100,00");

		// Titular and dependent collections are totalled apart; each holds a single entry here, so
		// each total equals that entry's value.
		assertEquals("8.000,00", suspensos.getColecaoRendPJComExigibilidadeTitular().getTotaisRendPJExigSuspensa().formatado());
		assertEquals("1.200,00", suspensos.getColecaoRendPJComExigibilidadeTitular().getTotaisDepositoJudicial().formatado());
		assertEquals("3.000,00", suspensos.getColecaoRendPJComExigibilidadeDependente().getTotaisRendPJExigSuspensa().formatado());
		assertEquals("100,00", suspensos.getColecaoRendPJComExigibilidadeDependente().getTotaisDepositoJudicial().formatado());
		// Só os 60.000,00 da PJ: 60.000,00 x 27,5% - 10.432,32 = 6.067,68, menos 5.000,00 retidos.
		assertEquals("6.067,68", dec.getModeloCompleta().getImpostoDevido().formatado());
		// 6.067,68 due minus the 5.000,00 withheld gives 1.067,68; the 8.000,00 and 3.000,00
		// suspended amounts and the judicial deposits change neither figure.
		assertEquals("1.067,68", dec.getModeloCompleta().getSaldoImpostoPagar().formatado());
	}
}
