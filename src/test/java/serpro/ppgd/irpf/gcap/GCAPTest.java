package serpro.ppgd.irpf.gcap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.gcap.alienacao.AlienacaoBemMovel;

class GCAPTest {

	@Test
	void impostoDeDemonstrativoAlteradoNaFichaChegaAoResumo() {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("11144477735");
		DeclaracaoIRPF declaracao = new DeclaracaoIRPF(id);
		AlienacaoBemMovel a = new AlienacaoBemMovel();
		declaracao.getGCAP().getBensMoveis().itens().add(a);

		a.getDataAlienacao().setConteudo("10/05/2019");
		a.getBemMovel().getAquisicao().getDataAquisicao().setConteudo("10/01/2015");
		a.getBemMovel().getAquisicao().getCustoAquisicao().setConteudo("30.000,00");
		a.getValorAlienacao().setConteudo("50.000,00");
		assertEquals("3.000,00", declaracao.getResumo().getOutrasInformacoes().getImpostoDevidoGCAP().formatado());

		a.getCustoCorretagem().setConteudo("10.000,00");
		assertEquals("1.500,00", declaracao.getResumo().getOutrasInformacoes().getImpostoDevidoGCAP().formatado());
	}
}
