/*
 * Checks that an alimentando registered in a declaration validates its own fields. It also checks
 * that a pension payment naming that alimentando is accepted and flows into the complete model's
 * pension deduction. The alimentando is filled before the payment, because the payment's name
 * check looks up the alimentandos already in the list.
 */
package serpro.ppgd.irpf.alimentandos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.pagamentos.Pagamento;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.RetornoValidacao;

class AlimentandosTest {

	/**
	 * Validates the field and answers true only when its most severe result is ERRO; warnings
	 * count as no error.
	 */
	private static boolean temErro(Informacao campo) {
		return campo.validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade() == RetornoValidacao.ERRO;
	}

	@Test
	void pensaoPagaAoAlimentandoEntraNaDeducaoDoModeloCompleto() {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO);
		id.getTipoDeclaracao().setConteudo(IdentificadorDeclaracao.TIPO_COMPLETA);
		DeclaracaoIRPF dec = new DeclaracaoIRPF(id);
		// Registers the calculation observers; without them the complete model total checked at
		// the end would not follow the payment.
		dec.getResumo().adicionaObservadoresCalculos();

		Alimentando alimentando = dec.getAlimentandos().instanciaNovoObjeto();
		dec.getAlimentandos().itens().add(alimentando);
		assertTrue(temErro(alimentando.getNome()));
		assertTrue(temErro(alimentando.getResidente()));
		alimentando.getNome().setConteudo("Pedro");
		alimentando.getResidente().setConteudo("1");
		alimentando.getCpf().setConteudo("39053344705");
		assertFalse(temErro(alimentando.getNome()));
		assertTrue(dec.getAlimentandos().isExisteCPF("390.533.447-05"));

		Pagamento pensao = dec.getPagamentos().instanciaNovoObjeto();
		pensao.getCodigo().setConteudo("30");
		pensao.getTipo().setConteudo("A");
		pensao.getDependenteOuAlimentando().setConteudo("Paulo");
		pensao.getNiBeneficiario().setConteudo("39053344705");
		pensao.getNomeBeneficiario().setConteudo("Pedro");
		pensao.getValorPago().setConteudo("6.000,00");
		dec.getPagamentos().itens().add(pensao);
		// Paulo matches no alimentando in the list, so the beneficiary field stays an error until
		// it is changed to Pedro.
		assertTrue(temErro(pensao.getDependenteOuAlimentando()));

		pensao.getDependenteOuAlimentando().setConteudo("Pedro");
		assertFalse(temErro(pensao.getDependenteOuAlimentando()));
		assertEquals("6.000,00", dec.getModeloCompleta().getPensaoAlimenticia().formatado());
	}
}
