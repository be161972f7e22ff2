/*
 * Checks the departure dates of an exit declaration. entrouSaiuNoMesmoAno is expected true only
 * with both dates set and in the same year, and only for the exit AES type, since a declaration of
 * the ajuste type with the same dates gives false. Validation is expected to flag a residence date
 * after the non-residence date and a non-residence date outside the calendar year.
 */
package serpro.ppgd.irpf.saida;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;

class SaidaTest {

	private static DeclaracaoIRPF declaracao(String tipo) {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao("52998224725", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO);
		// Only the AES type is set on the identifier, unlike the other tests, which set the model
		// type.
		id.getTipoDeclaracaoAES().setConteudo(tipo);
		return new DeclaracaoIRPF(id);
	}

	@Test
	void entrouESaiuNoMesmoAnoSoComAsDuasDatasNoAnoCalendarioDaSaida() {
		DeclaracaoIRPF dec = declaracao(IdentificadorDeclaracao.AES_SAIDA);
		Saida saida = dec.getSaida();
		saida.getDtCondicaoNaoResidente().setConteudo("15/08/2019");
		assertFalse(dec.entrouSaiuNoMesmoAno());
		saida.getDtCondicaoResidente().setConteudo("10/02/2019");
		assertTrue(dec.entrouSaiuNoMesmoAno());
		assertTrue(saida.getDtCondicaoResidente().validar().getPrimeiroRetornoValidacaoMaisSevero().isValido());

		saida.getDtCondicaoResidente().setConteudo("10/02/2018");
		assertFalse(dec.entrouSaiuNoMesmoAno());

		// A condição de residente não pode ser posterior à de não residente.
		saida.getDtCondicaoResidente().setConteudo("20/08/2019");
		// Severity 3 is expected as the most severe result once the residence date, 20/08/2019,
		// falls after the non-residence date, 15/08/2019.
		assertEquals(3, saida.getDtCondicaoResidente().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());

		// A saída tem de ser do ano-calendário.
		saida.getDtCondicaoNaoResidente().setConteudo("15/08/2018");
		assertEquals(3, saida.getDtCondicaoNaoResidente().validar().getPrimeiroRetornoValidacaoMaisSevero().getSeveridade());

		DeclaracaoIRPF ajuste = declaracao(IdentificadorDeclaracao.AES_AJUSTE);
		ajuste.getSaida().getDtCondicaoNaoResidente().setConteudo("15/08/2019");
		ajuste.getSaida().getDtCondicaoResidente().setConteudo("10/02/2019");
		assertFalse(ajuste.entrouSaiuNoMesmoAno());
	}
}
