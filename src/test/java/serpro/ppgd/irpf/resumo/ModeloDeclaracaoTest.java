/*
 * Checks two derived figures of the declaration models. One test shows that an observer of the
 * complete model's refund, when notified, already sees the recalculated effective rate. The other
 * shows that the exclusive-taxation total of both models adds the 13th salary and the net
 * variable-income gains. Both use declaracao, a complete-model declaration with the calculation
 * observers attached before any data is entered.
 */
package serpro.ppgd.irpf.resumo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.Observador;

class ModeloDeclaracaoTest {

	private static DeclaracaoIRPF declaracao() {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO);
		id.getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.TIPO_COMPLETA);
		DeclaracaoIRPF dec = new DeclaracaoIRPF(id);
		dec.getResumo().adicionaObservadoresCalculos();
		return dec;
	}

	private static RendPJTitular rendimentoPJ(DeclaracaoIRPF dec, String rendimento, String irrf) {
		RendPJTitular rend = dec.getColecaoRendPJTitular().instanciaNovoObjeto();
		rend.getNIFontePagadora().setConteudo("11222333000181");
		rend.getNomeFontePagadora().setConteudo("Empresa");
		rend.getRendRecebidoPJ().setConteudo(rendimento);
		rend.getImpostoRetidoFonte().setConteudo(irrf);
		dec.getColecaoRendPJTitular().itens().add(rend);
		return rend;
	}

	@Test
	void saldoDoComparativoAvisaComAAliquotaEfetivaJaRecalculada() {
		DeclaracaoIRPF dec = declaracao();
		RendPJTitular rend = rendimentoPJ(dec, "60.000,00", "5.000,00");
		List<String> vistas = new ArrayList<>();
		// The observer records the effective rate at every notification; the last recorded value
		// must equal the final rate, so the rate has to be recomputed before the refund notifies.
		dec.getComparativo().getImpRestituirCompleta().addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String evento, Object antigo, Object novo) {
				vistas.add(dec.getModeloCompleta().getAliquotaEfetiva().formatado());
			}
		});

		// The income drops from 60.000,00 to 50.000,00 after the observer is attached, which
		// triggers the recalculation being watched.
		rend.getRendRecebidoPJ().setConteudo("50.000,00");

		// Imposto devido 3.616,49 sobre 50.000,00 de rendimentos.
		assertEquals("7,23", dec.getModeloCompleta().getAliquotaEfetiva().formatado());
		assertEquals("7,23", vistas.get(vistas.size() - 1));
	}

	@Test
	void tributacaoExclusivaDoResumoIncluiOsGanhosEmRendaVariavel() {
		DeclaracaoIRPF dec = declaracao();
		rendimentoPJ(dec, "30.000,00", "0,00").getDecimoTerceiro().setConteudo("2.500,00");
		// A loss is entered as a negative amount and offsets the gain of a later index before the
		// total is formed.
		dec.getRendaVariavel().getGanhosPorIndice(0).getOperacoesComuns().getMercadoVistaAcoes().setConteudo("-1.000,00");
		dec.getRendaVariavel().getGanhosPorIndice(1).getOperacoesComuns().getMercadoVistaAcoes().setConteudo("3.000,00");

		// 13º salário 2.500,00 + ganho líquido 2.000,00 (3.000,00 menos a perda de janeiro).
		assertEquals("4.500,00", dec.getModeloCompleta().getRendSujeitoTribExclusiva().formatado());
		assertEquals("4.500,00", dec.getModeloSimplificada().getRendSujeitoTribExclusiva().formatado());
	}
}
