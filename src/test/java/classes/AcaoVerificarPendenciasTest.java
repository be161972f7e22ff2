/*
 * Runs FabricaUtilitarios.verificarPendencias on fresh declarations and checks which sections it
 * reports. One helper builds an otherwise empty declaration of a given AES type. Another scans the
 * pending list for a field owned by a given section object. The checks are that the estate and
 * exit sections are reported only in declarations of their own type, and that a pendency on a bem
 * carries the bens form and the item's number.
 */
package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.gui.FormIds;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

class AcaoVerificarPendenciasTest {

	/**
	 * The owner is compared by identity (==), so only the exact section object of this declaration
	 * matches. An empty pending list gives false.
	 */
	private static boolean temPendenciaDe(DeclaracaoIRPF dec, Object ficha) {
		List<Pendencia> pendencias = FabricaUtilitarios.verificarPendencias(dec);
		for (Pendencia pendencia : pendencias) {
			if (pendencia.getCampoInformacao().getOwner() == ficha) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The CPF and receipt number stay the same across cases, so only the AES type changes between
	 * declarations.
	 */
	private static DeclaracaoIRPF declaracao(String tipoAES) {
		IdentificadorDeclaracao id = new IdentificadorDeclaracao("11144477735", "0000000000");
		id.getTipoDeclaracaoAES().setConteudo(tipoAES);
		return new DeclaracaoIRPF(id);
	}

	@Test
	void fichasDeEspolioESaidaSoSaoVerificadasNaDeclaracaoDoTipoDelas() {
		DeclaracaoIRPF ajuste = declaracao(IdentificadorDeclaracao.AES_AJUSTE);
		// In an adjustment declaration the empty estate and exit sections must yield nothing, even
		// though the same empty sections are pending in their own types below.
		assertFalse(temPendenciaDe(ajuste, ajuste.getEspolio()));
		assertFalse(temPendenciaDe(ajuste, ajuste.getSaida()));

		DeclaracaoIRPF espolio = declaracao(IdentificadorDeclaracao.AES_ESPOLIO);
		assertTrue(temPendenciaDe(espolio, espolio.getEspolio()));

		DeclaracaoIRPF saida = declaracao(IdentificadorDeclaracao.AES_SAIDA);
		assertTrue(temPendenciaDe(saida, saida.getSaida()));
	}

	@Test
	void pendenciaDeUmBemLevaAFichaDeBensNoItem() {
		DeclaracaoIRPF dec = declaracao(IdentificadorDeclaracao.AES_AJUSTE);
		Bem bem = dec.getBens().instanciaNovoObjeto();
		// A code and a value are filled in but the description is left empty, so the description
		// field is the one expected to be pending.
		bem.getCodigo().setConteudo("63");
		bem.getValorExercicioAtual().setConteudo("100,00");
		dec.getBens().itens().add(bem);

		Pendencia semDiscriminacao = FabricaUtilitarios.verificarPendencias(dec).stream()
				.filter(p -> p.getCampoInformacao() == bem.getDiscriminacao()).findFirst().orElseThrow();
		assertEquals(FormIds.bens, semDiscriminacao.getClassePainel());
		// The only bem in the list is reported as item 1, so numbering starts at one rather than
		// zero.
		assertEquals(1, semDiscriminacao.getNumItem());
	}
}
