/*
 * Checks that the exclusive-taxation sheet adds up its own tables, the holder's 13th salary and a
 * dependent's accumulated income, split by beneficiary. It also checks that the sheet passes its
 * total to the complete model.
 */
package serpro.ppgd.irpf.rendTributacaoExclusiva;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ItemQuadroTransporteDetalhado;
import serpro.ppgd.irpf.rendacm.RendAcmDependente;
import serpro.ppgd.irpf.rendpj.RendPJTitular;

class RendTributacaoExclusivaTest {

	@Test
	void quadrosDecimoTerceiroERraSomamPorBeneficiario() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		dec.getResumo().adicionaObservadoresCalculos();
		RendTributacaoExclusiva exclusivos = dec.getRendTributacaoExclusiva();
		ItemQuadroTransporteDetalhado aplicacao = exclusivos.getRendAplicacoesQuadroAuxiliar().instanciaNovoObjeto();
		aplicacao.getTipoBeneficiario().setConteudo("Titular");
		aplicacao.getValor().setConteudo("1.200,00");
		exclusivos.getRendAplicacoesQuadroAuxiliar().itens().add(aplicacao);
		ItemQuadroTransporteDetalhado juros = exclusivos.getJurosCapitalProprioQuadroAuxiliar().instanciaNovoObjeto();
		juros.getTipoBeneficiario().setConteudo("Dependente");
		juros.getCpfBeneficiario().setConteudo("52998224725");
		juros.getValor().setConteudo("500,00");
		exclusivos.getJurosCapitalProprioQuadroAuxiliar().itens().add(juros);

		RendPJTitular pj = dec.getColecaoRendPJTitular().instanciaNovoObjeto();
		dec.getColecaoRendPJTitular().itens().add(pj);
		// The 13th salary of a company income counts on the holder's side.
		pj.getDecimoTerceiro().setConteudo("5.000,00");
		RendAcmDependente rra = dec.getRendAcm().getColecaoRendAcmDependente().instanciaNovoObjeto();
		dec.getRendAcm().getColecaoRendAcmDependente().itens().add(rra);
		// The dependent's accumulated income uses option "E".
		rra.getOpcaoTributacao().setConteudo("E");
		rra.getRendRecebidosInformado().setConteudo("6.000,00");
		rra.getImpostoRetidoFonte().setConteudo("400,00");

		// 1.200,00 from investments + 5.000,00 from the 13th salary.
		assertEquals("6.200,00", exclusivos.recuperarExclusivosTitular().formatado());
		// Do RRA do dependente entra o líquido: 6.000,00 - 400,00 retidos.
		assertEquals("6.100,00", exclusivos.recuperarExclusivosDependentes().formatado());
		// Holder 6.200,00 + dependents 6.100,00, where 6.100,00 = 500,00 of interest + 5.600,00 of
		// net accumulated income.
		assertEquals("12.300,00", dec.getModeloCompleta().getRendSujeitoTribExclusiva().formatado());

		// Removing the table item is enough to drop it from the holder total.
		exclusivos.getRendAplicacoesQuadroAuxiliar().itens().remove(aplicacao);
		assertEquals("5.000,00", exclusivos.recuperarExclusivosTitular().formatado());
	}
}
