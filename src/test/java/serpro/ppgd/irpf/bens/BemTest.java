/*
 * Checks the pendencies raised for an asset of the declaration: which fields are demanded
 * depending on the asset code, and that a rule tied to one code does not linger after the code
 * changes. Pendencies come from FabricaUtilitarios.verificarPendencias over the whole asset and
 * are then filtered per field.
 */
package serpro.ppgd.irpf.bens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

class BemTest {

	/**
	 * Scans every pendency of the asset and answers true only for an ERRO on that exact field
	 * object, compared by identity, so warnings and pendencies on other fields are ignored.
	 */
	private static boolean temPendencia(Bem bem, Informacao campo) {
		List<Pendencia> pendencias = FabricaUtilitarios.verificarPendencias(bem);
		for (Pendencia pendencia : pendencias) {
			if (pendencia.getCampoInformacao() == campo && pendencia.getSeveridade() == RetornoValidacao.ERRO) {
				return true;
			}
		}
		return false;
	}

	@Test
	void bemSemDiscriminacaoOuComPaisIncompativelTemPendencia() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		Bem bem = dec.getBens().instanciaNovoObjeto();
		bem.getCodigo().setConteudo("61");
		assertEquals("Depósito bancário em conta corrente no País", bem.getCodigo().getDescricaoDefault());
		bem.getValorExercicioAtual().setConteudo("1.500,00");
		dec.getBens().itens().add(bem);

		assertTrue(temPendencia(bem, bem.getDiscriminacao()));
		assertFalse(temPendencia(bem, bem.getPais()));
		assertEquals("1.500,00", dec.getBens().getTotalExercicioAtual().formatado());

		bem.getDiscriminacao().setConteudo("Conta corrente no exterior");
		// Country 249 with code 61 moves the pendency onto the country field, while the filled
		// description clears its own.
		bem.getPais().setConteudo("249");
		assertFalse(temPendencia(bem, bem.getDiscriminacao()));
		assertTrue(temPendencia(bem, bem.getPais()));
	}

	@Test
	void imovelComLocalizacaoDispensaDiscriminacao() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		Bem bem = dec.getBens().instanciaNovoObjeto();
		bem.getCodigo().setConteudo("11");
		assertTrue(temPendencia(bem, bem.getDiscriminacao()));
		// For code 11 a filled street is enough to drop the demand for a description.
		bem.getLogradouro().setConteudo("Rua das Flores");
		assertFalse(temPendencia(bem, bem.getDiscriminacao()));
	}

	@Test
	void cpfNoNiDeCodigo51NaoEhCobradoComoCnpjDepoisDeTrocarOCodigo() {
		DeclaracaoIRPF dec = new DeclaracaoIRPF(new IdentificadorDeclaracao("11144477735", IdentificadorDeclaracao.RECIBO_EM_PREENCHIMENTO));
		Bem bem = dec.getBens().instanciaNovoObjeto();
		bem.getCodigo().setConteudo("31");
		// Code 31 is set first and then replaced, so the assertion shows the ni field accepts a
		// CPF-shaped value once the code is 51.
		bem.getCodigo().setConteudo("51");
		bem.getNiEmpresa().setConteudo("52998224725");

		assertFalse(temPendencia(bem, bem.getNiEmpresa()));
	}
}
